/*
 * Presenter for the signing screen that fetches signing details and uploads a signature image.
 * Each request's start, result, error and completion go to a LendSignView. Loading is signalled
 * through showToast at start and ended with hideLoading, and request errors go to showError with
 * an empty tag.
 */
package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.SignStartBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import contract.LendSignView;

import base.BasePresenter;

public class SignPresenter extends BasePresenter<LendSignView> {

    /**
     * Always sends a multipart body: the file at outputFile as part file plus orderId as a text
     * part. Unlike LendPresenter.startSign, it sends no pageType.
     */
    public void submitSignImage(String orderId, String outputFile) {
        Map<String, RequestBody> body = new HashMap<>();
        RequestBody orderIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderId);
        body.put("orderId", orderIdBody);
        addSubscription(HttpManager.getApi().sign(createFilePart("file", outputFile), body), new AbstractHttpSubscriber() {

            @Override
            protected void onHttpError(String errorMsg) {
                mView.showError(errorMsg, "");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onSignSuccess();
            }

            @Override
            protected void onHttpStart() {
                mView.showToast("Sedang diperbarui...");
            }
        });
    }

    /**
     * The fetched details go straight to showSignDialog without a null check.
     */
    public void loadSignStart(String orderId) {
        addSubscription(HttpManager.getApi().signStart(orderId), new AbstractHttpSubscriber<SignStartBean>() {
            @Override
            protected void onHttpNext(SignStartBean signStartBean) {
                mView.showSignDialog(signStartBean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.showError(errorMsg, "");
            }

            @Override
            public void onHttpStart() {
                mView.showToast("");
            }
        });
    }
}
