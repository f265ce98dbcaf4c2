/*
 * Shows a registration agreement web page and blocks the next registration step until the user has
 * reached its end. initData sets up the WebView, loads the configured URL with "w=1" appended, and
 * wires two paths that set the shared agreementRead flag: a native scroll-to-bottom listener and a
 * JavaScript bridge. onClick checks that flag before forwarding the phone number from the incoming
 * intent to CodeRegisterActivity. Inner clients drive the progress bar, title bar navigation, SSL
 * error dialog and external download handling.
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseActivity;
import com.ry.sqd.dialog.AlertFragmentDialog;
import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

import app.util.AppUrlProvider;
import app.util.ToastUtil;
import app.util.PhoneUtil;

public class RegisterAgreeActivity extends BaseActivity {
    @BindView(R.id.web_view)
    LollipopFixedWebView mWebView;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    /**
     * Read from the "phone" intent extra and passed on unchanged to CodeRegisterActivity, so it
     * stays null if the extra was absent.
     */
    private String phoneNumber;

    /**
     * Set to true by either onScrollBottom or the bridge's reachedBottom, and never reset to false
     * in this class, so one visit to the bottom unlocks the button for the rest of the activity's
     * life.
     */
    private boolean agreementRead = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_statement;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData( @Nullable Bundle savedVeiwState) {
        titleBar.setTitle("");
        phoneNumber = getIntent().getStringExtra("phone");
        // 使WebView的滚动条样式起作用
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 获取WebView显示页面的设置
        WebSettings webSettings = mWebView.getSettings();
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 允许使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许开启Dom存储API
        webSettings.setDomStorageEnabled(true);
        // 设置宽视图口
        webSettings.setUseWideViewPort(true);
        // 适应屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许开启数据库API
        webSettings.setDatabaseEnabled(true);
        // no mixed content: an https page loads no plain http resources
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
            );
        }

        // Page scripts reach the bridge under the name "nativeMethod", so the page can report the
        // bottom itself with nativeMethod.reachedBottom() even when the native scroll listener
        // does not fire.
        mWebView.addJavascriptInterface(new BottomScrollBridge(), "nativeMethod");
        mWebView.setDownloadListener(new ExternalDownloadListener());
        mWebView.setWebViewClient(new AgreementWebViewClient());
        mWebView.setWebChromeClient(new AgreementWebChromeClient());
        // The base URL comes from the app config, and appendQuery adds "w=1" to it as a query
        // parameter.
        mWebView.loadUrl(PhoneUtil.appendQuery(AppUrlProvider.getUrl(App.getInstance().config), "w=1"));
        mWebView.setOnScrollChangeListener(
                new LollipopFixedWebView.ScrollChangeListener() {
                    @Override
                    public void onScrollBottom(
                            int l, int t, int oldl, int oldt) {
                        // The native path swaps the button background to the theme shape but
                        // leaves its enabled state alone, while the bridge path enables the button
                        // without changing its background. Either one is enough for onClick to
                        // proceed.
                        agreementRead = true;
                        button.setBackgroundResource(R.drawable.shape_theme);
                    }

                    @Override
                    public void onScrollTop(int x, int y, int oldl, int oldt) {

                    }

                    @Override
                    public void onScrolling(int x, int y, int oldl, int oldt) {

                    }
                }
        );
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.close, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.button:
                // The button stays clickable before the end is reached, so this flag check is the
                // only gate. An early tap only shows a toast asking the user to scroll to the end.
                if (!agreementRead) {
                    ToastUtil.show("Silakan baca dan scroll sampai akhir untuk registrasi");
                    return;
                }

                Intent inew = new Intent(this, CodeRegisterActivity.class);
                inew.putExtra("phone", phoneNumber);
                startActivity(inew);
                // Finishing here removes the agreement page from the back stack, so going back
                // from code registration skips it.
                finish();
                break;
        }
    }


    public class BottomScrollBridge{
        @JavascriptInterface
        public void reachedBottom(){
            // JavaScript interface methods run on a WebView background thread, so the flag and
            // button changes are posted to the UI thread.
            button.post(() -> {
                agreementRead = true;
                button.setEnabled(true);
            });
        }
    }


    class AgreementWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Both the confirm and the cancel button call handler.cancel(), so every SSL error
            // stops the load whichever button the user picks.
            AlertFragmentDialog.AlertBuilder alertBuilder = new AlertFragmentDialog.AlertBuilder(activity);
            alertBuilder.setContent("Internet Bermasalah").setConfirmRes(R.string.sheet_dialog_ok).setOnConfirmListener(new AlertFragmentDialog.NegativeClickListener() {
                @Override
                public void onClick() {
                    handler.cancel();
                }
            }).setCancelRes(R.string.sheet_dialog_cancel).setOnCancelListener(new AlertFragmentDialog.NegativeClickListener() {
                @Override
                public void onClick() {
                    handler.cancel();
                }
            });
            alertBuilder.build();
        }

    }

    class AgreementWebChromeClient extends WebChromeClient{
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Rebuilt on every received title so the title bar text follows the current page.
            titleBar.setTitle(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow first walks back through the WebView history and finishes the
                    // activity only when there is no earlier page or the activity is already
                    // finishing.
                    if (mWebView.canGoBack() && !isFinishing()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            }, title);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // WebView reports progress from 0 to 100, matching the bar's default range.
            mProgressBar.setProgress(progress);
        }
    }

    private class ExternalDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not saved in-app. The URL is handed to whichever app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Screen reporting is sent on both pause and resume, with the lifecycle stage passed as
        // the class override.
        firebaseAnalytics.setCurrentScreen(activity,"RegisterAgree","onPause()");
    }
    @Override
    public void onResume() {
        super.onResume();
        firebaseAnalytics.setCurrentScreen(activity,"RegisterAgree","onResume()");
    }
}
