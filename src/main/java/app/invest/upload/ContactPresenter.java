/*
 * Fetches a contact list from the API and submits three name and phone pairs, passing each
 * request's progress, result and failure to a ContactView. Each method wraps an API observable in
 * an anonymous AbstractHttpSubscriber and hands both to the inherited subscribe. The subscriber's
 * callbacks show loading at start, forward the payload on success, report errors with a tag that
 * tells the two requests apart, and hide loading on completion.
 */
package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.GetRelationBean;

import base.BasePresenter;
import view.ContactView;

public class ContactPresenter extends BasePresenter<ContactView> {

    /**
     * Sent with load failures so the view's onError can tell them apart from save failures, which
     * carry saveContactTag.
     */
    public final String getContactTag = "getContact";
    public final String saveContactTag = "saveContact";

    public void loadContacts() {
        subscribe(HttpManager.getApi().getContacts(), new AbstractHttpSubscriber<GetRelationBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }

            @Override
            protected void onHttpNext(GetRelationBean item) {
                // A null body or a null item counts as a failure and reports the same tag as a
                // network error, so onRelationLoaded never receives null.
                if (item == null || item.getItem() == null) {
                    mView.onError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian",getContactTag);
                } else {
                    mView.onRelationLoaded(item.getItem());
                }
            }

            @Override
            protected void onHttpError(String ex) {
                mView.onError(ex, getContactTag);
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    public void saveContacts(String firstContactName, String firstContactPhone,
                             String secondContactName, String secondContactPhone,
                             String thirdContactName, String thirdContactPhone) {
        // The six strings go to the API in the order given, first to third contact, with the name
        // before the phone; no empty-value check is made here.
        subscribe(HttpManager.getApi().newSaveContacts(
                firstContactName, firstContactPhone,
                secondContactName, secondContactPhone,
                thirdContactName, thirdContactPhone), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("Simpan");
            }

            @Override
            protected void onHttpNext(Object item) {
                // Any successful response, whatever its body, triggers two view callbacks in this
                // fixed order, with onSaveSuccess last.
                mView.onRequestAppsflyer();
                mView.onSaveSuccess();
            }

            @Override
            protected void onHttpError(String ex) {
                mView.onError(ex, saveContactTag);
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
