/*
 * Shows an HTML statement page in a WebView inside a dialog pinned to the bottom of the screen,
 * with a confirm button and a close button. onCreateView inflates the binding, and onStart sizes
 * the window and then calls setupWebView, which loads the page and wires both buttons. Because
 * onStart calls configureWindow each time the fragment starts, the page is loaded again on every
 * start. A click notifies the optional listener, then dismisses the dialog if the host activity is
 * still alive.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogStatementBinding;
import app.util.AppUtils;
import app.util.StringUtils;

public class AgreementDialog extends DialogFragment {

    public static String TAG = "WebDialog";

    /**
     * Optional callback target; when null, the buttons only dismiss the dialog.
     */
    private AgreementDialogListener listener;

    /**
     * When non-blank, setupWebView uses it as the close button's label instead of the layout's own
     * text.
     */
    private String text;

    /**
     * Assigned in onCreateView; configureWindow, setupWebView and both web clients read it, so
     * they must run after inflation.
     */
    private DialogStatementBinding binding;

    /**
     * Needs a non-null getDialog(); onStart checks this before calling.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogAnim;
        window.setGravity(Gravity.BOTTOM);
        // ARGB colour with alpha 0x04, so the backdrop behind the content is almost fully
        // transparent.
        window.setBackgroundDrawable(new ColorDrawable(0x04000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置对话框宽高
        window.setLayout(dm.widthPixels, (int) (dm.heightPixels / 3 * 2.5));
        setupWebView();
    }

    private void setupWebView() {
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        // Blocks HTTP subresources on an HTTPS page.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.setBackgroundColor(Color.parseColor("#00000000"));
        binding.webView.setDownloadListener(new DownloadHandler());//文件下载

        binding.webView.setWebViewClient(new PageClient());
        binding.webView.setWebChromeClient(new ChromeClient());
        // Appends the query "w=0&t=0" to the built statement URL before loading it.
        binding.webView.loadUrl(AppUtils.appendQuery(StringUtils.buildH5Url("riskStatement.html"), "w=0&t=0"));
        Log.e("123",StringUtils.buildH5Url("riskStatement.html"));

        if (!StringUtils.isBlank(text)) {
            binding.closeButton.setText(text);
        }
        // Both buttons share one handler, which branches on the clicked view's id.
        binding.button.setOnClickListener(this::onButtonClick);
        binding.closeButton.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            configureWindow();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View paramView) {
        // Clicks from any view whose id matches neither case do nothing.
        switch (paramView.getId()) {
            default:
                return;
            case R.id.button:
                // The listener runs before the activity check, so it is notified even when the
                // dialog is not dismissed afterwards.
                if (this.listener != null) {
                    this.listener.onActionConfirm();
                }
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }
                // Only dismisses while the dialog is still showing.
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
            case R.id.close:
                if (listener != null) {
                    listener.close();
                }
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setCancelable(false) is applied only when there is no dialog.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the window content is set, so it happens
        // here before inflation.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogStatementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setOnWebClickListener(AgreementDialogListener listener) {
        this.listener = listener;
    }

    public interface AgreementDialogListener {
        /**
         * 点击按钮时的回调
         */
        void onActionConfirm();

        /**
         * 点击关闭按钮的回调
         */
        void close();
    }

    /**
     * Hands each download URL to the system as an ACTION_VIEW intent instead of downloading inside
     * the WebView.
     */
    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    class PageClient extends WebViewClient {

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
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // Cancelling aborts any load that hits a certificate error instead of proceeding.
            handler.cancel();
        }
    }

    /**
     * Passes the page's load progress, 0 to 100, to the progress bar; the title callback only
     * defers to the default behaviour.
     */
    class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


    }
}
