package authview;

import com.ry.sqd.ui.authentication.bean.MergePhoneBean;
import com.ry.sqd.ui.authentication.bean.PersonalInformationRequestBean;

import app.view.HelperListener;
import auth.AuthView;
import contract.ChooseCheckView;
import contract.OtpView;
import contract.PhoneVerifyCallback;
import view.AirAuthView;

/**
 * 身份认证页（KTP + 人脸 + NIK/姓名提交）：InfoPresenter 的页面。
 * 本页一个加载框、一条错误提示服务所有 Presenter：其它 Presenter 的加载/错误回调都落到
 * 本页的 onDataError（显示加载框）/ hideLoading / onInfoError 上。
 */
public interface AirAuthCallback extends AirAuthView, ChooseCheckView, AuthView, HelperListener, OtpView, PhoneVerifyCallback {

    /** 已保存的身份信息与各项审核状态 */
    void showPersonalInfo(PersonalInformationRequestBean bean);

    /** 提交成功 */
    void onSaveSuccess();

    /** 提交被拒：1001 提示，1002 人脸比对不一致（需再做一次活体并确认） */
    void onErrorCode(int code, String message);

    /** 该身份证已在其它手机号下：先用短信验证码确认本机号码 */
    void onSmsSent(MergePhoneBean item);

    /** 提交成功后上报认证步骤（AppsFlyer 实名认证事件） */
    void onCheckDone();

    /** 已是认证通过状态，无需提交 */
    void onSkip();

    /** 提交失败：以提示框显示服务器的消息 */
    void showDialogMessage(String message);

    @Override
    default void showLoading(String message) {
        onDataError(message);
    }

    @Override
    default void showError(String message, String code) {
        onInfoError(message, code);
    }

    @Override
    default void dismissLoading() {
        hideLoading();
    }

    @Override
    default void showErrorMessage(String message, String code) {
        onInfoError(message, code);
    }
}
