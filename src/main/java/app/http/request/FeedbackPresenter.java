/*
 * Submits feedback text through the API's feedBack call. Success calls onFeedbackSuccess, errors
 * show the message, and completion hides the loading state.
 */
package app.http.request;

import base.BasePresenter;
import app.view.FeedbackView;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public void sendFeedback(String content, boolean pan) {
        // When pan is true, the two-argument feedBack overload is used and passes 1 with the
        // content; otherwise only the content is sent.
        subscribe(pan ? HttpManager.getApi().feedBack(content, 1) : HttpManager.getApi().feedBack(content), new AbstractHttpSubscriber() {

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String message) {
                view.showError(message, null);
            }

            @Override
            protected void onHttpNext(Object object) {
                view.onFeedbackSuccess();
            }

            @Override
            protected void onHttpStart() {
                view.showToast("");
            }

        });
    }
}
