package presenters;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import model.UserProfile;
import views.ProfileView;

/**
 * 投资人登记资料（getInvestInfo）
 */
public class InfoPresenter extends BasePresenter<ProfileView> {

    public void loadProfile() {
        subscribe(HttpManager.getApi().getInvestInfo(), new AbstractHttpSubscriber<UserProfile>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.onDataError("");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.onInfoError(msg, "getInvestInfo");
            }

            @Override
            protected void onHttpNext(UserProfile profile) {
                if (mView != null && profile != null) mView.showProfile(profile);
            }
        });
    }
}
