/*
 * Drives account deletion through the API's userDelete call. One method sends tag and step, and
 * the other also sends a reason. Both attach identical callbacks: start shows loading, success
 * calls onAccountDeleted, completion hides loading, and errors go through the overload that takes
 * an error code.
 */
package app.http.request;

import base.BasePresenter;
import views.SmsVerifyView;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

public class UserDeletePresenter  extends BasePresenter<SmsVerifyView> {
    public void deleteUser(int tag, int step) {
        // Tag and step are sent as decimal strings, so step 2 becomes "2".
        subscribe(HttpManager.getApi().userDelete(String.valueOf(tag), String.valueOf(step)),
                new AbstractHttpSubscriber() {

                    @Override
                    protected void onHttpCompleted() {
                        view.hideLoading();
                    }

                    // Code -4 makes the view show the message and exit. Any other code shows an
                    // error with an empty tag.
                    @Override
                    protected void onHttpError(String string,int number) {
                        if(number==-4){
                            view.showNoticeAndExit(string);
                        }else{
                            view.showError(string, "");
                        }
                    }

                    // This message-only overload is empty, so any error that reaches it is
                    // dropped.
                    @Override
                    protected void onHttpError(String message) {
                    }

                    @Override
                    protected void onHttpNext(Object object) {
                        view.onAccountDeleted();
                    }

                    @Override
                    protected void onHttpStart() {
                        view.showLoading("");
                    }

                });
    }

    /**
     * This makes the same userDelete call with the extra reason argument. Its responses are
     * handled exactly as in deleteUser, including onAccountDeleted on success.
     */
    public void requestVerify(int tag, int step, String reason) {
        subscribe(HttpManager.getApi().userDelete(String.valueOf(tag), String.valueOf(step), reason),
                new AbstractHttpSubscriber() {

                    @Override
                    protected void onHttpCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onHttpError(String string,int number) {
                        if(number==-4){
                            view.showNoticeAndExit(string);
                        }else{
                            view.showError(string, "");
                        }
                    }

                    @Override
                    protected void onHttpError(String message) {
                    }

                    @Override
                    protected void onHttpNext(Object object) {
                        view.onAccountDeleted();
                    }

                    @Override
                    protected void onHttpStart() {
                        view.showLoading("");
                    }

                });
    }

}
