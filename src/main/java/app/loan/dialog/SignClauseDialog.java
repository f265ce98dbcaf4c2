/*
 * A bottom-anchored dialog that shows a clause-signing web page with agree and close controls and
 * forwards each choice to an OnAgreeListener. onCreateView inflates the binding, and onStart calls
 * setupWindow, which sizes the window and then calls setupWebView to configure and load the page.
 * The binding is shared with the inner page, chrome and download clients, which drive the progress
 * bar and send outside links and downloads to other apps. Callers set the link URL and listener
 * before showing, because the link handler reads the url field only when tapped.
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
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.PrivyWebDialogBinding;

import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.SpanUtils;
import app.util.AppUtils;
import app.util.StringUtils;

/**
 * WebDialog
 */
public class SignClauseDialog extends DialogFragment {

  public static String TAG = "PrivyDialog";


  private PrivyWebDialogBinding binding;

  private OnAgreeListener listener;

  /**
   * title is never assigned here, so setupWebView keeps the close view's own text unless title
   * becomes non-empty; url is the target for the agreement link.
   */
  private String title, url;


  /**
   * Shows the dialog at the bottom over 2.5/3 of the screen height.
   */
  private void setupWindow() {
    getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
    getDialog().getWindow().setGravity(Gravity.BOTTOM);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);
    getDialog().getWindow()
         .setLayout(dm.widthPixels, (int) ((dm.heightPixels) / 3 * 2.5));

    // Runs on every onStart, so the page reloads and the listeners are attached again each time
    // the dialog returns to the foreground.
    setupWebView();
  }


  private void setupWebView() {
    binding.titleTv.setVisibility(View.GONE);

    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();

    lp.topMargin = ClickUtils.dp2px(25);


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

    // An HTTPS page here cannot load any HTTP subresources.
    binding.webView.getSettings()
         .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    // transparent webView background
    binding.webView.setBackgroundColor(Color.parseColor("#00000000"));
    binding.webView.setDownloadListener(new DownloadHandler());

    binding.webView.setWebViewClient(new PageClient());
    binding.webView.setWebChromeClient(new ChromeClient());

    // Any nonzero signV2 value maps to t=1, so signV2 = 2 loads the page with ?t=1 and signV2 = 0
    // loads it with ?t=0.
    binding.webView.loadUrl(HttpManager.getUrl(StringUtils.buildWebUrl("signClause.html") + "?t=" + (ChooseStepStore.getInstance()
                                                                                                          .getChooseStep()
                                                                                                          .getSignV2() == 0 ? 0 : 1)));

    if (!StringUtils.isEmpty(title)) {
      binding.closeTv.setText(title);
    }

    // onButtonClick switches on R.id.button and R.id.close, so these views need those ids or their
    // taps do nothing.
    binding.buttonTv.setOnClickListener(this::onButtonClick);
    binding.closeTv.setOnClickListener(this::onButtonClick);

    //  ourTv 색 변경
    SpanUtils.setColorSpan(getContext(), binding.ourTv, binding.ourTv.getText().toString().indexOf(getString(R.string.loan_agreement)), binding.ourTv.getText()
                                                                                                                        .length(), R.color.theme_color);

    // When signV2 is 0, the agreement link is hidden and the button area shrinks from 112 dp to 74
    // dp.
    binding.ourTv.setVisibility(ChooseStepStore.getInstance().getChooseStep().getSignV2() == 0 ? View.GONE : View.VISIBLE);
    binding.btnLayout.getLayoutParams().height = ClickUtils.dp2px(ChooseStepStore.getInstance().getChooseStep().getSignV2() == 0 ? 74 : 112);

    binding.ourTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // Passes whatever setUrl stored, which is null if setUrl was never called.
        intent.putExtra("url", url);
        startActivity(intent);
      }
    });
  }


  @Override
  public void onStart() {
    super.onStart();
    // getDialog is null when the fragment is not shown as a dialog, and the window setup needs it.
    if (getDialog() != null) {
      setupWindow();
    }
  }


  @Override
  public void show(FragmentManager manager, String tag) {
    // Adds the fragment directly instead of calling super.show; commitAllowingStateLoss lets this
    // run after the host saved its state, but the transaction can then be lost on restore.
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }


  @SuppressLint("NonConstantResourceId")
  public void onButtonClick(View v) {
    // Drops a tap that follows another too quickly, so the listener is not notified twice.
    if (ClickUtils.isFastClick()) {
      return;
    }

    switch (v.getId()) {
      case R.id.button:
        // The listener runs before dismissal; if the activity is dead afterwards, the method
        // returns without touching the dialog.
        if (listener != null) {
          listener.onAgree();
        }

        if (AppUtils.isActivityDead(getActivity())) {
          return;
        }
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
    if (getDialog() != null) {
      // Back presses and outside touches no longer dismiss the dialog, so only the two controls
      // close it.
      setCancelable(false);
    }
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (getDialog() != null) {
      // Window features must be requested before content is added, so this precedes inflation.
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    binding = PrivyWebDialogBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }


  public void setUrl(String url) {
    this.url = url;
  }


  public void setOnWebClickListener(OnAgreeListener listener) {
    this.listener = listener;
  }


  /**
   * Shows loading progress and opens outside links in another app.
   */
  class PageClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Log.e("123", url);
      binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      binding.progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String url = request.getUrl().toString();

      // Any URL that does not contain the app's web base is opened in an external app, and
      // returning true stops the WebView from loading it; URLs under the base load in place.
      if (!url.contains(StringUtils.buildWebUrl(""))) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        return true;
      }

      return false;
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Cancelling stops the load, so a page with a certificate error never appears.
      handler.cancel(); // reject pages with certificate errors
    }
  }


  /**
   * Updates the progress bar while a page loads.
   */
  class ChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // newProgress runs from 0 to 100 and drives the same bar that onPageStarted shows and
      // onPageFinished hides.
      binding.progressBar.setProgress(newProgress);
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
      // Page titles are not shown, matching the title view that setupWebView hides.
      super.onReceivedTitle(view, title);
    }
  }


  /**
   * Hands downloads to another app.
   */
  private class DownloadHandler implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      // The other download details are ignored; only the URL is passed to the viewing app.
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }
  }


  /**
   * OnAgreeListener
   */
  public interface OnAgreeListener {
    /**
     * Called from the agree control before the dialog dismisses itself.
     */
    void onAgree();


    /**
     * Called from the close control, also before dismissal.
     */
    void close();
  }
}
