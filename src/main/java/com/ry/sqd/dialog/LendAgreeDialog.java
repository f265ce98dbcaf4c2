/*
 * Shows a loan agreement web page inside a dialog and lets the agree button go through only after
 * the page has been scrolled to its end. The caller sets the url and listener before showing it,
 * because onCreate inflates the binding and then setupWebView loads the resolved address. Reaching
 * the end is signalled in two ways. The LollipopFixedWebView bottom-scroll callback sets
 * scrolledToBottom and restyles the button, while page script calling nativeMethod.reachedBottom()
 * enables the button. handleClick reports agree or cancel to the listener and then closes the
 * dialog.
 */
package com.ry.sqd.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.DialogAgreeBinding;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.ry.sqd.http.HttpManager;
import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

import java.util.Objects;

public class LendAgreeDialog extends AlertDialog {

    /**
     * Created in onCreate and null before it, so setupWebView and the click handlers depend on
     * onCreate having run first.
     */
    private DialogAgreeBinding binding;

    private OnAgreeListener listener;

    private String url;

    /**
     * Kept because onCreate casts it to Activity to read the display size; a non-Activity context
     * makes that cast throw ClassCastException.
     */
    private Context context;

    public LendAgreeDialog(Context context) {
        super(context);
        this.context = context;

    }

    // Track whether user has scrolled to bottom
    private boolean scrolledToBottom = false;

    /**
     * Needs binding and url already set, which holds because onCreate calls it right after
     * inflation. JavaScript and DOM storage are enabled so the agreement page's script can run and
     * call the bridge registered below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        WebView webView = binding.webView;
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        binding.webView.getSettings().setMixedContentMode(
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 添加 JS 接口，WebView 可以通过 nativeMethod.reachedBottom() 来通知原生
        binding.webView.addJavascriptInterface(new JsBridge(), "nativeMethod");
        webView.setWebViewClient(new AgreementWebViewClient());
        webView.setWebChromeClient(new AgreementChromeClient());
        // HttpManager.getUrl resolves the stored url, and AppUtils.appendQuery adds w=1 to it
        // before loading.
        webView.loadUrl(AppUtils.appendQuery(HttpManager.getUrl(url), "w=1"));
        binding.webView.setOnScrollChangeListener(new LollipopFixedWebView.ScrollChangeListener() {
            @Override
            public void onScrollTop(int i, int i1, int i2, int i3) {

            }

            @Override
            public void onScrolling(int i, int i1, int i2, int i3) {

            }

            @Override
            public void onScrollBottom(int i, int i1, int i2, int i3) {
                // Only ever set to true and never reset, so once the bottom is reached, agreeing
                // stays allowed for the rest of the dialog's life.
                scrolledToBottom = true;
                binding.buttonTv.setBackgroundResource(R.drawable.shape_btn_t);
            }
        });
        // Back presses do not close the dialog, so it ends through handleClick, which tells the
        // listener which way it went.
        setCancelable(false);
    }

    /**
     * JavascriptInterface methods run off the UI thread, hence the post to the button.
     * reachedBottom only enables the button and does not set scrolledToBottom, so the agree tap
     * keeps showing the toast until the scroll callback has also fired.
     */
    public class JsBridge {
        @JavascriptInterface
        public void reachedBottom() {
            binding.buttonTv.post(() -> binding.buttonTv.setEnabled(true));
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                if (!scrolledToBottom) {
                    ToastUtils.showShortToast("Silakan baca dan scroll sampai akhir untuk meminjam");
                    return;
                }

                if (listener != null) {
                    listener.onAgree();
                }
                // The listener is called before cancel(); cancel() also fires any cancel listener
                // registered on the dialog, as Dialog does.
                cancel();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.cancel();
                }
                cancel();
                break;
        }
    }

    /**
     * Mirrors page load progress (0 to 100) on the progress bar.
     */
    class AgreementChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.progressBar.setProgress(newProgress);
        }
    }

    /**
     * Shows the progress bar while a page loads and hides it when loading finishes.
     */
    class AgreementWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the base WebViewClient handling, which cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWebView();

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes the window to 98% of the screen width and 85% of its height; for example, a
        // 1080x2340 display gives (int) 1058.4 = 1058 by (int) 1989.0 = 1989 pixels.
        Objects.requireNonNull(getWindow()).setLayout((int) (dm.widthPixels * .98), (int) (dm.heightPixels * .85));
        binding.buttonTv.setOnClickListener(this::handleClick);
        binding.cancelImg.setOnClickListener(this::handleClick);
    }

    /**
     * Exactly one of these is called per button tap that closes the dialog.
     */
    public interface OnAgreeListener {
        void onAgree();

        void cancel();
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
