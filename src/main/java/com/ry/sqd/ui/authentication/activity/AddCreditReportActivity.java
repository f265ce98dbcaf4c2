/*
 * Shows a credit-limit qualification web page in a WebView and updates the native header to match
 * the page that is loading. Play Store links, PDFs and non-web links are sent to outside apps.
 * Page script reaches JsBridge as "nativeMethod" to copy text, open links, read the app version
 * code and toggle a mask. When the page asks for a file, ChromeClient stores the WebView callback
 * and openCamera starts a camera screen. onActivityResult then has the photo rotated and rewritten
 * on an IO thread, and deliverFileResult hands its Uri, or null, to the pending callback.
 */
package com.ry.sqd.ui.authentication.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.camera.CameraXOtherActivity;
import com.ry.sqd.ui.my.bean.CopyTextBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.ActAddCreditWebviewBinding;
import app.util.DeviceUtils;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.KeyboardListenerView;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import core.PermissionCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.functions.Action1;

import java.io.File;
import java.io.IOException;
import java.util.List;

import event.AuthDoneEvent;

import rx.Observable;
import rx.Subscriber;

public class AddCreditReportActivity extends BindingActivity<ActAddCreditWebviewBinding> {

    /**
     * Holds the raw "url" extra read in initWebView. setupViews replaces it with the
     * HttpManager.getUrl result before loading, and onBackPressed reloads that resolved value.
     */
    private String url;


    public class JsBridge {

        @JavascriptInterface
        public void copyTextMethod(String params) {
            // params is a JSON object parsed into CopyTextBean. Its text goes to the clipboard
            // under the label "text", and its tip is shown as a toast.
            CopyTextBean bean = JsonUtils.fromJson(params, CopyTextBean.class);
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", bean.getText()));
            ToastUtils.showShortToast(bean.getTip());
        }

        @JavascriptInterface
        public void startExternalWeb(String url) {
            // Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app does.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        }

        /**
         * This method is not annotated, so page script cannot call it directly. It changes a view,
         * so it must run on the UI thread.
         */
        private void setMaskVisible(boolean show) {
            binding.maskView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @JavascriptInterface
        public int getAppVersionCode() {
            return DeviceUtils.getVersionCode(activityContext);
        }

        @JavascriptInterface
        public void showMaskView(boolean show) {
            // Bridge calls arrive off the main thread, and views may only be changed on it.
            runOnUiThread(() -> setMaskVisible(show));
        }
    }

    /**
     * Downloads are not saved in the app; the download URL is opened with an external ACTION_VIEW
     * intent.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            startActivity(intent);
        }
    }

    class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is shown at every page start and hidden again in onPageFinished;
            // ChromeClient fills in the progress in between.
            binding.progressbar.setVisibility(View.VISIBLE);

            Log.e("123", url);
            // Only the landing page "qualification.html" shows tvTitle on the refactor_bg colour
            // and hides nextGroup. Every other page shows nextGroup over s_add_credit.
            binding.tvTitle.setVisibility(url.contains("qualification.html") ? View.VISIBLE : View.GONE);
            binding.nextGroup.setVisibility(url.contains("qualification.html") ?  View.GONE :View.VISIBLE);
            binding.relativeLayout.setBackgroundResource(url.contains("qualification.html") ? R.color.refactor_bg : R.drawable.s_add_credit);


            // Because the match is on whole file names, a URL like .../qualificationT2.html fails
            // the first test: "T2" follows "qualification", not ".html". It then sets the Ijazah
            // title and icon. Pages that match none of these keep the last titleTv and icon that
            // were set.
            if(url.contains("qualification.html")) {
                binding.tvTitle.setText("Tingkatkan Limit");
            }else if(url.contains("qualificationT1.html")){
               binding.titleTv.setText("Slip Gaji");
               binding.icon.setImageResource(R.drawable.i_wages);
            }else if(url.contains("qualificationT2.html")){
                binding.titleTv.setText("Ijazah");
                binding.icon.setImageResource(R.drawable.i_education);
            }else if(url.contains("qualificationT3.html")){
                binding.titleTv.setText("Limit Shopee(SPayLater)");
                binding.icon.setImageResource(R.drawable.i_shopee);
            }


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressbar.setVisibility(View.GONE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true tells the WebView that this code has handled the navigation itself.
            String url = request.getUrl().toString();
            try {
                if(url.startsWith("http:") || url.startsWith("https:")) {
                    // Play Store links are opened outside the app, and this screen closes.
                    if (url.contains("play.google.com")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                         finish();
                        return true;
                    }else if (url.contains(".pdf")) {
                       Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri pdfUri = Uri.parse(url);
                        intent.setDataAndType(pdfUri, "application/pdf");
                        startActivity(intent);
                    } else {
                        // All other http(s) URLs are loaded explicitly into the same WebView.
                        view.loadUrl(url);
                    }
                } else {
                    // Non-http(s) schemes go to any app that handles them, and then this screen
                    // closes.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                     finish();
                }

            } catch (Exception e) {
                // If starting an activity throws, returning false lets the WebView handle the URL
                // itself.
                return false;
            }
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Both dialog buttons call cancelSsl, so either choice stops the load that hit the
            // certificate error.
            new MessageDialogFragment.Builder(self)
                    .setContentText("Internet Bermasalah")
                    .setLeftTextRes(R.string.sheet_dialog_ok)
                    .setLeftListener(() -> cancelSsl(handler))
                    .setRightTextRes(R.string.sheet_dialog_cancel)
                    .setRightListener(() -> cancelSsl(handler))
                    .build();
        }

        private static void proceedSsl(final SslErrorHandler handler) {
            // 忽略错误，继续加载页面
            handler.proceed();
        }

        private static void cancelSsl(final SslErrorHandler handler) {
            // 取消加载页面
            handler.cancel();
        }

    }

   /**
    * Every file-chooser entry point stores its callback on the activity and opens the camera
    * instead of a picker. The answer comes back later through deliverFileResult.
    */
   class ChromeClient extends WebChromeClient {

        // For Android 5.0+
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true commits the app to calling filePathCallback later, with null when no
            // file is chosen.
            AddCreditReportActivity.this.filePathCallback = filePathCallback;
            openCamera();
            return true;
        }

        /**
         * The three openFileChooser overloads differ only in the accept and capture arguments,
         * which they ignore. Each stores a single-Uri callback.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            AddCreditReportActivity.this.fileCallback = uploadMsg;
            openCamera();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            AddCreditReportActivity.this.fileCallback = uploadMsg;
           openCamera();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            AddCreditReportActivity.this.fileCallback = uploadMsg;
            openCamera();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is applied to the bar as is.
            binding.progressbar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    /**
     * Asks for CAMERA permission. On grant, it creates a temp image file and starts
     * CameraXOtherActivity with the file's path as IMG_PATH under request code 223, which
     * onActivityResult checks. On denial, the pending callback gets null so the page's chooser is
     * released.
     */
    private void openCamera() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    File imageFile = ImageUtils.createTempImageFile(activityContext);
                    // The camera starts only if the temp file exists. A RuntimeException thrown
                    // while creating it is printed and otherwise ignored.
                    if (imageFile.exists()) {
                        Intent intent = new Intent(activityContext, CameraXOtherActivity.class);
                        intent.putExtra("IMG_PATH", imageFile.getAbsolutePath());
                        startActivityForResult(intent, 223);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean denied) {
                deliverFileResult(null);
                if (denied) {
                    // A dialog is shown only when the denied flag is true.
                    self.showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                }
            }
        });
    }

    /**
     * Runs inside Observable.create on an IO thread. It reads a rotation for the file, decodes it,
     * rotates it when the value is positive and writes it back to the same path, so the emitted
     * path names the corrected image. A missing file is reported through onError as an
     * IOException.
     */
    private static void saveAndCompressImage(String filePath, Subscriber<? super String> e) {
        File file = new File(filePath);
        if (file.exists()) {
            int rotate = JsonUtils.readExifOrientation(filePath);
            Bitmap bitmap = JsonUtils.decodeBitmap(filePath);
            if (rotate > 0) {
                bitmap = JsonUtils.rotateBitmap(bitmap, rotate);
            }
            JsonUtils.saveBitmap(filePath, bitmap);
            if (bitmap != null) {
                // The bitmap is recycled once it has been written back to disk, since it is no
                // longer needed.
                bitmap.recycle();
            }
            e.onNext(filePath);
            e.onCompleted();
        } else {
            e.onError(new IOException("Gambar disimpan tidak berhasil"));
        }
    }

    private void processImage(String filePath) {
        // subscribeOn(io) keeps the decode and write off the main thread. observeOn(mainThread)
        // brings the result back before the WebView callbacks are touched.
        Observable observable = Observable.create(e -> saveAndCompressImage(filePath, e));
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String filePath) {
                        // Wraps the file in a one-element array, the shape filePathCallback
                        // expects. deliverFileResult gives fileCallback element 0.
                        Uri[] uris = new Uri[1];
                        uris[0] = Uri.fromFile(new File(filePath));
                        deliverFileResult(uris);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the page receives null, and the exception message, e.g. the
                        // IOException text, is toasted.
                        App.hideLoading();
                        deliverFileResult(null);
                        ToastUtils.showShortToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Must run before the first loadUrl in setupViews. It reads url from the intent and installs
     * the settings, bridge and clients the page relies on.
     */
    public void initWebView() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }

        binding.tvLeft.setOnClickListener(this::onBackClick);


        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存
        webSettings.setDomStorageEnabled(true);  //开启DOM存储
        webSettings.setUseWideViewPort(true); //设置网页支持自适应大小



        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //单列布局
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许js自动打开新窗口
        //数据库的操作权限【允许WebView使用database storage API】：
        webSettings.setDatabaseEnabled(true);

        // Blocks http subresources from loading inside https pages.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Exposes JsBridge to page script as window.nativeMethod.
        binding.webView.addJavascriptInterface(new JsBridge(), "nativeMethod"); //添加js监听 这样html就能调用客户端
        binding.webView.setDownloadListener(new DownloadHandler());
        binding.webView.setWebViewClient(new PageClient());
        binding.webView.setWebChromeClient(new ChromeClient());
    }

    public void deliverFileResult(Uri[] uris) {
        if (uris == null) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        } else {
            if (filePathCallback != null && uris[0] != null) {
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            }
            if (fileCallback != null && uris[0] != null) {
                fileCallback.onReceiveValue(uris[0]);
                fileCallback = null;
            }
        }
    }

    /**
     * Set by ChromeClient when the page opens a chooser and cleared by deliverFileResult.
     */
    ValueCallback<Uri[]> filePathCallback;
    ValueCallback<Uri> fileCallback;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (App.isLoadingShowing()) {
            App.hideLoading();
        }
        // Any result other than RESULT_OK, such as backing out of the camera, gives the page null.
        if (resultCode != RESULT_OK) {
            deliverFileResult(null);
        } else {
            if (requestCode == 223) {
                // IMG_PATH holds the captured photo's path. When it is empty, only a failure toast
                // is shown.
                String path = data.getStringExtra("IMG_PATH");
                if (!StringUtils.isEmpty(path)) {
                    processImage(path);
                } else {
                    ToastUtils.showShortToastRes(R.string.get_photo_fail);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // On the landing page this calls finish. On a qualificationT sub-page it reloads the
        // resolved landing url. In both cases execution continues to the history check below.
        if(!StringUtils.isEmpty(binding.webView.getUrl())) {
            if(binding.webView.getUrl().contains("qualification.html")){
                finish();
            }else if(binding.webView.getUrl().contains("qualificationT")){
                binding.webView.loadUrl(url);
            }
        }

        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {

            // Any sticky AuthDoneEvent is removed first, and then a plain AuthDoneEvent with value
            // 10 is posted.
            EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
            EventBus.getDefault().post(new AuthDoneEvent(10));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears history and cache, then destroys the WebView. The WebView must not be used after
        // destroy.
        if (binding.webView != null) {
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.destroy();
        }
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {

        ((ViewGroup.MarginLayoutParams) binding.tool.getLayoutParams()).
                topMargin = StatusBarUtils.getStatusBarHeight(activityContext);

        binding.tvTitle.setText("Tingkatkan Limit");

        initWebView();


        if (!StringUtils.isEmpty(url)) {
            // The stored url becomes the HttpManager.getUrl result, which onBackPressed also
            // reloads.
            url = HttpManager.getUrl(url);
            binding.webView.loadUrl(url);
        }

        KeyboardListenerView keyboardListenerView = new KeyboardListenerView(self);
        keyboardListenerView.setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
                // The bottom margin is reset so the WebView fills the layout again.
                layoutParams.bottomMargin = 0;
                binding.webView.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
                // Integer arithmetic: for a 2400 px screen, 2400 / 5 = 480, and 480 × 2 = 960 px.
                // The WebView's bottom edge is lifted that far while the keyboard is open.
                layoutParams.bottomMargin = (DeviceUtils.getScreenHeight(activityContext) / 5) * 2;
                binding.webView.setLayoutParams(layoutParams);
            }

        });

    }

    /**
     * The toolbar back button runs the same logic as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public ActAddCreditWebviewBinding inflateBinding(LayoutInflater inflater) {
        return ActAddCreditWebviewBinding.inflate(inflater);
    }
}
