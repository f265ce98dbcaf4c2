package com.ry.sqd.ui.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.app.App;
import com.stanfordtek.pinjamduit.R;
import com.ry.sqd.base.BindingActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.UrlAdapter;
import app.binding.UrlSelectBinding;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.HttpUrl;

/**
 * 切换服务器（仅调试包）：选择或输入接口地址，保存到 StringUtils.setServerUrl
 */
public class UrlSelectActivity extends BindingActivity<UrlSelectBinding> {

    public static final String DEFAULT_URL = "https://api.lender.example/gw/loan/";

    private UrlAdapter urlAdapter;

    @Override
    public UrlSelectBinding inflateBinding(LayoutInflater inflater) {
        return UrlSelectBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.url_select_title);
        binding.urlEdit.setText(App.getInstance().getBaseUrl());
        urlAdapter = new UrlAdapter();
        binding.urlList.setLayoutManager(new LinearLayoutManager(this));
        binding.urlList.setAdapter(urlAdapter);
        urlAdapter.addItems(knownUrls());
    }

    @Override
    public void initListeners() {
        urlAdapter.setOnItemClickListener((view, pos) -> binding.urlEdit.setText(urlAdapter.getItems().get(pos)));
        binding.nextButton.setOnClickListener(v -> save());
    }

    /** 当前地址、默认地址（去重） */
    private List<String> knownUrls() {
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{App.getInstance().getBaseUrl(), DEFAULT_URL}) {
            if (!StringUtils.isBlank(url) && !urls.contains(url)) {
                urls.add(url);
            }
        }
        return urls;
    }

    private void save() {
        String url = binding.urlEdit.getText().toString().trim();
        if (HttpUrl.parse(url) == null) {
            ToastUtils.show(R.string.url_select_invalid);
            return;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        StringUtils.setServerUrl(url);
        ToastUtils.show(getString(R.string.url_select_done, url));
        finish();
    }
}
