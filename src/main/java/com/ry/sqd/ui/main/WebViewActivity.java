package com.ry.sqd.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.http.HttpManager;

import app.binding.ActivityLoanWebviewBinding;
import app.util.EventReporter;

/**
 * 网页：加载 extra "url"（或首页合作方的 "improveUrl"，带上设备参数），标题取 extra "title" 或网页标题；
 * extra "event"（及 "eventFrom"、"eventPlusLoanId"）为打开此页的统计事件
 */
public class WebViewActivity extends BindingActivity<ActivityLoanWebviewBinding> {

    @Override
    public ActivityLoanWebviewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityLoanWebviewBinding.inflate(inflater);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        windowHelper.setTitle(title == null ? "" : title);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    windowHelper.setTitle(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        binding.webView.loadUrl(HttpManager.getUrl(url != null ? url : getIntent().getStringExtra("improveUrl")));
        String event = getIntent().getStringExtra("event");
        if (!TextUtils.isEmpty(event)) {
            EventReporter.reportPage(event, getIntent().getStringExtra("eventFrom"), getIntent().getStringExtra("eventPlusLoanId"));
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
