package app.util;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ry.sqd.app.App;

/**
 * 行为统计：页面与操作事件上报到 Firebase Analytics
 */
public class EventReporter {

    private static final String TAG = "EventReporter";

    protected EventReporter() {
    }

    private static void log(String event, Bundle params) {
        Log.d(TAG, event + " " + params);
        try {
            FirebaseAnalytics.getInstance(App.getAppContext()).logEvent(event, params);
        } catch (RuntimeException e) {
            // Firebase 未初始化（如无 google-services 配置）时不影响业务
            Log.w(TAG, "logEvent " + event + ": " + e);
        }
    }

    private static Bundle timeParams(String type, long startTime, long endTime) {
        Bundle b = new Bundle();
        b.putString("type", nz(type));
        b.putLong("start_time", startTime);
        b.putLong("end_time", endTime);
        return b;
    }

    /** KTP 照片上传：来源、开始/结束时间 */
    public static void reportKtpUpload(String source, long startTime, long endTime) {
        log("ktp_upload", timeParams(source, startTime, endTime));
    }

    /** 人脸识别：触发位置、开始/结束时间 */
    public static void reportFaceVerify(String from, long startTime, long endTime) {
        log("face_verify", timeParams(from, startTime, endTime));
    }

    /** KTP 信息录入方式（manual / OCR） */
    public static void reportKtpInfoInput(String mode) {
        Bundle b = new Bundle();
        b.putString("mode", nz(mode));
        log("ktp_info_input", b);
    }

    /** 修改了 KTP 信息的字段 */
    public static void reportKtpInfoModify(String field) {
        Bundle b = new Bundle();
        b.putString("field", nz(field));
        log("ktp_info_modify", b);
    }

    public static void submitVerification() {
        log("verification_submit", new Bundle());
    }

    /** 错误（阶段、错误码） */
    public static void reportError(String stage, String code) {
        Bundle b = new Bundle();
        b.putString("stage", nz(stage));
        b.putString("code", nz(code));
        log("error", b);
    }

    public static void agreeProtocolFirst() {
        log("agree_protocol_first", new Bundle());
    }

    public static void agreeProtocolSecond() {
        log("agree_protocol_second", new Bundle());
    }

    public static void reportCancelApply() {
        log("cancel_apply", new Bundle());
    }

    public static void reportDeleteAccount() {
        log("delete_account", new Bundle());
    }

    /** 还款弹窗页（订单、操作、时间） */
    public static void reportInstallmentWindowPage(String orderId, String action, long time) {
        Bundle b = new Bundle();
        b.putString("order_id", nz(orderId));
        b.putString("action", nz(action));
        b.putLong("time", time);
        log("installment_window", b);
    }

    /** 借款页停留：进入/离开时间（0 表示无） */
    public static void reportStayTime(long time, String plusLoanId) {
        Bundle b = new Bundle();
        b.putLong("time", time);
        b.putString("plus_loan_id", nz(plusLoanId));
        log("loan_page_stay", b);
    }

    public static void reportProductShow(String productId, String amount, String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("product_id", nz(productId));
        b.putString("amount", nz(amount));
        b.putString("plus_loan_id", nz(plusLoanId));
        log("product_show", b);
    }

    public static void reportAmountChange(String productId, String amount, String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("product_id", nz(productId));
        b.putString("amount", nz(amount));
        b.putString("plus_loan_id", nz(plusLoanId));
        log("amount_change", b);
    }

    public static void reportExpandDetail(String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("plus_loan_id", nz(plusLoanId));
        log("expand_detail", b);
    }

    public static void reportDetailClick(String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("plus_loan_id", nz(plusLoanId));
        log("detail_click", b);
    }

    /** 打开网页时调用方带来的事件（WebViewActivity 的 extra "event"、"eventFrom"、"eventPlusLoanId"） */
    public static void reportPage(String event, String from, String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("from", nz(from));
        b.putString("plus_loan_id", nz(plusLoanId));
        log(event, b);
    }

    public static void reportApply(String from, String plusLoanId) {
        Bundle b = new Bundle();
        b.putString("from", nz(from));
        b.putString("plus_loan_id", nz(plusLoanId));
        log("apply", b);
    }

    /* LendFragment 以 TrackUtil.trackXxx 调用的同一组事件 */

    public static void trackLoanPage(long time, String plusLoanId) {
        reportStayTime(time, plusLoanId);
    }

    public static void trackShowDetail(String plusLoanId) {
        reportExpandDetail(plusLoanId);
    }

    public static void trackRepayDetail(String plusLoanId) {
        reportDetailClick(plusLoanId);
    }

    public static void trackProduct(String productId, String amount, String plusLoanId) {
        reportProductShow(productId, amount, plusLoanId);
    }

    public static void trackAmount(String productId, String amount, String plusLoanId) {
        reportAmountChange(productId, amount, plusLoanId);
    }

    public static void trackApply(String from, String plusLoanId) {
        reportApply(from, plusLoanId);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
