/*
 * Loads district options and personal details for a PersonalInfoView and saves edited details.
 * loadDistricts asks for the children of a parent district and echoes parentId and needLoading
 * back so the view can place the list and decide on further loading. loadPersonalInfo fetches the
 * saved details. savePersonalInfo posts a field map built by the caller, then asks the view to
 * refresh the authentication step before reporting success. Errors go to onRequestError, tagged
 * with getInfoTag only when the personal-info load fails.
 */
package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.DistrictResponseBean;
import com.ry.sqd.ui.authentication.bean.PersonalInfoV2RequestBean;

import java.util.HashMap;

import base.BasePresenter;
import view.PersonalInfoView;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {

    public final String getInfoTag = "getInfo";

    public void loadDistricts(final int parentId, String parentCode, final boolean needLoading) {
        // parentId is sent as its decimal string, for example 12 becomes "12", alongside
        // parentCode.
        subscribe(HttpManager.getApi().getDistrictList(parentId + "", parentCode), new AbstractHttpSubscriber<DistrictResponseBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }

            @Override
            protected void onHttpNext(DistrictResponseBean item) {
                // parentId and needLoading are captured from the call, so the view learns which
                // parent each list belongs to even when several loads overlap.
                mView.onDistrictsLoaded(parentId, item.getItem().getDistrictList(), needLoading);
            }

            @Override
            protected void onHttpError(String ex) {
                mView.onRequestError(ex, "");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    public void loadPersonalInfo() {
        subscribe(HttpManager.getApi().getV2PersonalInfo(), new AbstractHttpSubscriber<PersonalInfoV2RequestBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }

            @Override
            protected void onHttpNext(PersonalInfoV2RequestBean item) {
                // A null body is ignored, with no view callback.
                if (item != null) {
                    mView.onPersonalInfoLoaded(item);
                }
            }

            @Override
            protected void onHttpError(String ex) {
                mView.onRequestError(ex, getInfoTag);
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    /**
     * 个人信息保存
     */
    public void savePersonalInfo(int workKind, HashMap<String, String> params) {
        // params is sent as given; building and validating the fields is left to the caller.
        subscribe(HttpManager.getApi().saveV2PersonInfo(params), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("simpan...");
            }

            @Override
            protected void onHttpNext(Object item) {
                // On every successful save, the view's loadAuthStep runs before onSaveSuccess.
                mView.loadAuthStep();
                mView.onSaveSuccess();
            }

            @Override
            protected void onHttpError(String ex) {
            }

            // Errors are reported from the two-argument overload with an empty tag, whatever the
            // code.
            @Override
            protected void onHttpError(String ex, int code) {
                mView.onRequestError(ex, "");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
