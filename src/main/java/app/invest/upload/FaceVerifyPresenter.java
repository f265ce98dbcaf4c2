/*
 * Sends liveness-check and face-comparison requests and hands the results to a ChooseCheckView.
 * checkLive2 posts a form map built from the task id, the business type label, the liveness
 * channel and an optional phone. It returns the server's CheckLiveBean together with the caller's
 * liveness type, business type and image bytes. The two comparison methods post the same kind of
 * fields, either as plain form values or as multipart parts beside an image file, and pass on the
 * resulting user info. Each method handles failures in the two-argument onHttpError, where code -4
 * is treated as an expired login.
 */
package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.util.StringUtils;

import base.BasePresenter;
import contract.ChooseCheckView;
import thirdparty.LivenessDetector.BizType;
import thirdparty.LivenessDetector.LivenessType;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 活体检测与人脸比对Presenter
 */
public class FaceVerifyPresenter extends BasePresenter<ChooseCheckView> {

    /**
     * 开始人脸识别认证
     */
    public void checkLive2(final String entityId, final LivenessType livenessType, final byte[] data, String telephone, final BizType bizType) {
        // Form fields for the liveness request; phone is left out, rather than sent empty, when
        // telephone is empty.
        Map<String, String> registerInfo = new HashMap<String, String>();
        registerInfo.put("type",bizType.getLabel());
        registerInfo.put("taskId",entityId);
        if (!StringUtils.isEmpty(telephone)) {
            registerInfo.put("phone", telephone);
        }
        // channel carries livenessType.getValue() converted to its decimal string form.
        registerInfo.put("channel",String.valueOf(livenessType.getValue()));
        subscribe(HttpManager.getApi().checkLive(registerInfo), new AbstractHttpSubscriber<CheckLiveBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpNext(CheckLiveBean item) {
                // data is not sent with this request; it only travels through to the view
                // alongside the server's result and the two types.
                mView.onLiveCheckResult(item, livenessType, bizType, data);
            }

            @Override
            protected void onHttpError(String ex) {

            }

            @Override
            protected void onHttpError(String msg, int code) {
                super.onHttpError(msg, code);
                // Code -4 goes to onLoginExpired; any other code shows the error under the
                // check_Live tag. Loading is hidden here as well as in onHttpCompleted.
                if (code == -4) {//登录过期
                    mView.onLoginExpired(msg);
                } else {
                    mView.showError(msg,"check_Live");
                }
                mView.hideLoading();
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    /**
     * 提交识别结果
     */
    public void checkSimilarity2(String type, String telephone, String channel, String bizType, String resultCode) {
        Map<String, String> registerInfo = new HashMap<String, String>();
        if (!StringUtils.isEmpty(telephone)) {
            registerInfo.put("phone", telephone);
        }
        if (!StringUtils.isEmpty(bizType)) {
            registerInfo.put("type", bizType);
        }
        registerInfo.put("checkType", type);
        registerInfo.put("channel", channel);

        // taskId is added only when channel equals the string value of that one LivenessType
        // constant; for any other channel, resultCode is not sent.
        if(String.valueOf(LivenessType.faceID.getValue()).equals(channel))
            registerInfo.put("taskId", resultCode);

        subscribe(HttpManager.getApi().checkSimilarity(registerInfo), new AbstractHttpSubscriber<UserInfoBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpNext(UserInfoBean item) {
                mView.onUserInfoLoaded(item);
            }

            @Override
            protected void onHttpError(String ex) {

            }

            @Override
            protected void onHttpError(String msg, int code) {
                // Unlike checkLive2, this handler does not call super.onHttpError or hide loading
                // itself, and it shows non-expiry errors with an empty tag.
                if (code == -4) {//登录过期
                    mView.onLoginExpired(msg);
                } else {
                    mView.showError(msg,"");
                }
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    /**
     * 提交识别结果(附带图片)
     */
    public void checkSimilarityWithFile(byte[] imgData, String type, String telephone, String channel, String bizType,String resultCode) {
        // Holds the same fields as checkSimilarity2, but each value is wrapped as a RequestBody of
        // type multipart/form-data so the map can go out as parts next to the image.
        Map<String, RequestBody> registerInfo = new HashMap<String, RequestBody>();
        if (!StringUtils.isEmpty(telephone)) {
            registerInfo.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), telephone));
        }
        if (!StringUtils.isEmpty(bizType)) {
            registerInfo.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), bizType));
        }

        registerInfo.put("checkType", RequestBody.create(MediaType.parse("multipart/form-data"), type));
        registerInfo.put("channel", RequestBody.create(MediaType.parse("multipart/form-data"), channel));

        // The same channel rule as checkSimilarity2 decides whether taskId is sent.
        if(String.valueOf(LivenessType.faceID.getValue()).equals(channel))
            registerInfo.put("taskId", RequestBody.create(MediaType.parse("multipart/form-data"), resultCode));

        // The part produced by createBytePart for imgData under the name file is passed to the
        // overload of checkSimilarity that also takes the field map.
        subscribe(HttpManager.getApi().checkSimilarity(
                createBytePart("file", imgData), registerInfo), new AbstractHttpSubscriber<UserInfoBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpNext(UserInfoBean item) {
                mView.onUserInfoLoaded(item);
            }

            @Override
            protected void onHttpError(String ex) {

            }

            @Override
            protected void onHttpError(String msg, int code) {
                if (code == -4) {//登录过期
                    mView.onLoginExpired(msg);
                } else {
                    mView.showError(msg,"");
                }
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
