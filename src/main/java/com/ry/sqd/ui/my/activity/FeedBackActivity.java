package com.ry.sqd.ui.my.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.FeedbackSettingBinding;
import app.http.request.FeedbackPresenter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.view.FeedbackView;

/**
 * 意见反馈：填写内容后提交（feedBack）
 */
public class FeedBackActivity extends BaseBindingActivity<FeedbackPresenter, FeedbackSettingBinding> implements FeedbackView {

    public static final int MAX_LENGTH = 200;

    @Override
    public FeedbackSettingBinding inflateBinding(LayoutInflater inflater) {
        return FeedbackSettingBinding.inflate(inflater);
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.feedback_title);
        binding.inputFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        showCount(0);
    }

    @Override
    public void initListeners() {
        binding.inputFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void showCount(int length) {
        binding.number.setText(length + "/" + MAX_LENGTH);
    }

    private void submit() {
        String content = binding.inputFeedback.getText().toString().trim();
        if (StringUtils.isBlank(content)) {
            ToastUtils.show(R.string.feedback_empty);
            return;
        }
        presenter.sendFeedback(content, false);
    }

    @Override
    public void showToast(String message) {
        if (StringUtils.isEmpty(message)) {
            App.showLoading(this);
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String message, String type) {
        ToastUtils.show(message);
    }

    @Override
    public void onFeedbackSuccess() {
        ToastUtils.show(R.string.feedback_success);
        finish();
    }
}
