package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.MergePhoneBean;
import com.ry.sqd.ui.authentication.bean.PersonalInformationRequestBean;

import java.util.HashMap;

import app.util.StringUtils;
import authview.AirAuthCallback;
import base.BasePresenter;

/**
 * 身份认证：读取已保存的身份信息（getRealInfo），提交 NIK/姓名/KTP 照片/人脸照片（saveRealInfo）
 */
public class InfoPresenter extends BasePresenter<AirAuthCallback> {

    public final String infoTag = "getInfo";
    public final String saveTag = "saveInfo";

    public void loadInfo() {
        subscribe(HttpManager.getApi().getRealInfo(), new AbstractHttpSubscriber<PersonalInformationRequestBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpCompleted() {
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.onInfoError(msg, infoTag);
            }

            @Override
            protected void onHttpNext(PersonalInformationRequestBean bean) {
                if (mView == null) return;
                if (bean == null || bean.getItem() == null) {
                    mView.onInfoError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", infoTag);
                } else {
                    mView.showPersonalInfo(bean);
                }
            }
        });
    }

    /** 重新读取审核状态（验证码确认本机号码之后） */
    public void refreshStatus() {
        loadInfo();
    }

    public void submitInfo(int realVerifyStatus, HashMap<String, String> params) {
        if (realVerifyStatus == 1 && params.isEmpty()) {
            if (mView != null) mView.onSkip();
            return;
        }
        subscribe(HttpManager.getApi().saveRealInfo(params), new AbstractHttpSubscriber<MergePhoneBean>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.onDataError("Simpan...");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
            }

            @Override
            protected void onHttpError(String msg, int code) {
                if (mView == null) return;
                mView.hideLoading();
                if (code == 1001 || code == 1002) {
                    mView.onErrorCode(code, msg);
                } else {
                    mView.showDialogMessage(msg);
                }
            }

            @Override
            protected void onHttpNext(MergePhoneBean bean) {
                if (mView == null) return;
                if (bean != null && !StringUtils.isEmpty(bean.getMessage())) {
                    mView.onSmsSent(bean);
                } else {
                    mView.onCheckDone();
                    mView.onSaveSuccess();
                }
            }
        });
    }
}
