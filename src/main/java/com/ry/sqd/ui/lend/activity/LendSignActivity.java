/*
 * Shows a signing page in a WebView and lets the user draw and upload a signature for an order.
 * The page URL and order id come from the launching intent, and the sign button appears only when
 * an order id is present. Tapping the button asks the presenter for sign-start data, which comes
 * back through showSignDialog. The drawn bitmap is written to a temporary image file on an IO
 * thread, and its path is handed to the presenter on the main thread for upload. onSignSuccess and
 * onBackPressed both post a RefreshEvent before the screen closes.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.dialog.SignDialog;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.stanfordtek.pinjamduit.R;

import app.lend.presenter.SignPresenter;

import app.binding.ActLendSignBinding;

import event.RefreshEvent;

import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ClickUtils;
import app.util.ToastUtils;

import rx.Observable;
import rx.Subscriber;

import contract.LendSignView;

public class LendSignActivity extends BaseBindingActivity<SignPresenter, ActLendSignBinding> implements LendSignView {
    /**
     * Read from the intent's url extra and resolved through HttpManager.getUrl before loading.
     */
    public String signUrl;
    private String orderId;

    @Override
    public void initListeners() {
        binding.signBtn.setOnClickListener(this::onClick);
    }

    /**
     * Passes any download the page starts to the system as an ACTION_VIEW intent for its URL. The
     * other download arguments are ignored.
     */
    private class DownloadIntentListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String str, String str2, String str3, long j) {
            Uri target = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, target);
            startActivity(intent);
        }

    }

    class SignWebViewClient extends WebViewClient {

        /**
         * The progress bar is visible only between page start and page finish; onProgressChanged
         * fills it in between.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // Defers to the default WebViewClient handling, which cancels the load on a
            // certificate error.
            super.onReceivedSslError(view, handler, error);
        }
    }

    class SignWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title replaces the window title, and the back arrow goes through
            // onBackPressed so the refresh event is still posted.
            windowHelper.setTitle(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            }, title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.progressbar.setProgress(newProgress);
        }
    }

    /**
     * 保存签名位图至临时文件
     */
    private void saveSignBitmap(Bitmap bitmap, Subscriber<? super String> subscriber) {
        // Runs on an IO thread from compressAndSave. It emits the path once and then completes;
        // any exception, including one from creating the temp file, goes to onError and ends in
        // onSaveError.
        try {
            String filePath = ImageUtils.createTempImageFile(activityContext).getAbsolutePath();
            JsonUtils.saveBitmap(filePath, bitmap, 85);
            // The bitmap is recycled after writing, so the dialog must not draw or reuse it
            // afterwards.
            if (bitmap != null) {
                bitmap.recycle();
            }
            subscriber.onNext(filePath);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * 压缩保存当前签名图片
     */
    private void compressAndSave(final Bitmap bitmap) {
        // The disk work runs on the IO scheduler, and results are observed on the main thread,
        // where onSignSaved and onSaveError call the presenter and show toasts.
        Observable.<String>create(subscriber -> saveSignBitmap(bitmap, subscriber))
                .subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(filePath -> onSignSaved(filePath), throwable -> onSaveError(throwable));
    }

    @Override
    public void showSignDialog(SignStartBean signStartBean) {
        SignDialog dialog = new SignDialog(activityContext);
        // A null bean still shows the dialog, only without a preloaded signature image.
        if (null != signStartBean) {
            dialog.setImageUrl(signStartBean.getSignPic());
        }
        dialog.setOnSignedListener(new SignDialog.OnSignedListener() {
            @Override
            public void onSigned(Bitmap bitmap) {
                compressAndSave(bitmap);
            }
        });
        dialog.show();
    }

    @Override
    public void onSignSuccess() {
        ToastUtils.showShortToast("Tanda tangan berhasil");
        // Removes any sticky RefreshEvent before posting a fresh one, so subscribers refresh once
        // for this result instead of also replaying the older sticky event.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RefreshEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Performs the same refresh as onSignSuccess, so listeners reload even when the user
        // leaves without signing.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RefreshEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Ignores rapid repeat taps so that sign-start is not requested twice.
        if (ClickUtils.isFastClick()) return;
        if (view.getId() == R.id.signBtn) {
            presenter.loadSignStart(orderId);
        }
    }

    /**
     * 保存签名图至本地之后调用
     */
    private void onSignSaved(String filePath) {
        // Runs on the main thread after the file is written; the upload uses the orderId taken
        // from the intent.
        presenter.submitSignImage(orderId, filePath);
    }

    private static void onSaveError(Throwable throwable) {
        ToastUtils.showShortToast(throwable.getMessage());
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        signUrl = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("orderId");
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        final WebSettings settings = binding.webView.getSettings();
        // JavaScript, DOM storage, database and file access are enabled for the page. Mixed
        // content uses compatibility mode, so HTTPS pages can still load some HTTP resources.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setDownloadListener(new LendSignActivity.DownloadIntentListener());
        binding.webView.setWebViewClient(new LendSignActivity.SignWebViewClient());
        binding.webView.setWebChromeClient(new LendSignActivity.SignWebChromeClient());
        binding.webView.loadUrl(HttpManager.getUrl(signUrl));
        // Without an order id the page is view-only, because the sign button is hidden.
        binding.signBtn.setVisibility(StringUtils.isEmpty(orderId) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showToast(String s) {
        // Despite its name, this shows the app's loading indicator, which hideLoading later
        // dismisses.
        App.showLoading(self);
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
    }

    @Override
    public ActLendSignBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActLendSignBinding.inflate(layoutInflater);
    }
}
