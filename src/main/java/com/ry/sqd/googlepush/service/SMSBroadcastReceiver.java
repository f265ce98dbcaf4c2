package com.ry.sqd.googlepush.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import thirdparty.ThirdPartyHelper;

/**
 * 短信验证码广播：接收 SMS Retriever 的 SMS_RETRIEVED 广播，取出 6 位验证码
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /** 验证码为 6 位数字（登录/注册页只接受 6 位） */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    private final ThirdPartyHelper.SmsCodeCallback callback;

    public SMSBroadcastReceiver(ThirdPartyHelper.SmsCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // 一次 startSmsRetriever 只投递一次结果（短信或超时），收到后注销
        unregister(context);
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            // 超时（5 分钟内没有收到短信）或失败：不填验证码
            return;
        }
        String code = extractCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (code != null && callback != null) {
            callback.onSmsCode(code);
        }
    }

    private void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // 未注册在该 Context 上
        }
    }

    static String extractCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE_PATTERN.matcher(message);
        return matcher.find() ? matcher.group() : null;
    }
}
