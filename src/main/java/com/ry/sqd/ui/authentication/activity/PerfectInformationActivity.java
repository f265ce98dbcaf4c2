/*
 * Shows the list of required verification steps, tracks how far each has got, and sends the user
 * to the next step screen, to bank binding, to cancelling the application or to account deletion.
 * onResume asks the presenter for data each time the screen returns. onInfoLoaded then rebuilds
 * the list, the per-tag status map and the counters, which updateSubmitVisibility and the click
 * handlers read to choose what opens. A separate helper loads card details, and its result in
 * onMoreContent changes where steepLay leads. EventBus is registered in setupViews and
 * unregistered in onDestroy, and coupon events received in between can start a step screen after a
 * dialog.
 */
package com.ry.sqd.ui.authentication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.AuthenticationInformationBean;
import com.ry.sqd.ui.authentication.bean.PerfectInformationRequestBean;
import com.ry.sqd.ui.authentication.bean.PertfecInformationBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.OffChooseCheckActivity;
import com.ry.sqd.ui.my.bean.MoreContentBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.PerfectInfoBinding;

import app.loan.dialog.CouponDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.StickyResetEvent;
import event.AuthStatusEvent;

import app.util.DialogHelper;
import app.util.ClickUtils;
import app.util.EventReporter;
import app.util.ImageUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.invest.upload.PerfectInfoPresenter;

import org.greenrobot.eventbus.EventBus;

import app.view.HelperListener;

import app.http.request.PerfectInformationHelper;

import com.ry.sqd.ui.authentication.adapter.PerfectMustInfoAdapter;

import view.PerfectInfoView;

public class PerfectInformationActivity extends BaseBindingActivity<PerfectInfoPresenter, PerfectInfoBinding> implements PerfectInfoView , HelperListener {

    private PerfectMustInfoAdapter adapter;
    private List<AuthenticationInformationBean> authList;
    private PerfectInformationHelper helper;
    private PertfecInformationBean information;
    private MoreContentBean.CardInfos cardInfos;
    private int realStatus;
    private int loanStatus;
    /**
     * Per tag, whether that item's status is non-zero. It is filled in onInfoLoaded before tag 4
     * is skipped, so tag 4 is kept here too, and entries are overwritten, not cleared, on each
     * reload.
     */
    private Map<Integer, Boolean> tagStatusMap = new HashMap<>();
    /**
     * Items with status 1, 2 or 3, compared with the adapter size to tell whether every listed
     * item is done.
     */
    private int doneCount;
    /**
     * Items with status 1 or 2 only; status 3 counts toward doneCount but not here.
     */
    private int completeCount;
    /**
     * Holds the tag, not the list position, of the first item whose status is not 1, 2 or 3,
     * because onInfoLoaded passes the tag as the index argument; -1 means there is none.
     */
    private int firstIncompleteIndex = -1;
    /**
     * Set when any listed item has status 4, which keeps steepLay visible whatever the counts are.
     */
    private boolean hasRejected = false;

    /**
     * Classifies one item while the list is built. Example: statuses 2, 3 and 0 for tags 1, 2 and
     * 5 give doneCount 2, completeCount 1 and firstIncompleteIndex 5.
     */
    private void addAuthItem(List<AuthenticationInformationBean> list, AuthenticationInformationBean bean, int index) {
        if (bean.getStatus() == 2 || bean.getStatus() == 1) {
            doneCount ++;
            completeCount ++;
        }
        if (bean.getStatus() == 3) {
            doneCount ++;
        }
        // Only the first such item is recorded, so later unfinished items do not move it; status 4
        // lands here as well as setting hasRejected.
        if (bean.getStatus() != 1 && bean.getStatus() != 2 && bean.getStatus() != 3) {
            if (firstIncompleteIndex < 0) {
                firstIncompleteIndex = index;
            }
        }
        if (bean.getStatus() == 4) {
            hasRejected = true;
        }
        list.add(bean);
    }

    /**
     * Must run before each rebuild, otherwise counts from the previous load would add onto the new
     * ones and the old first unfinished tag would remain.
     */
    private void resetCounters() {
        doneCount = 0;
        completeCount = 0;
        firstIncompleteIndex = -1;
        hasRejected = false;
    }

    /**
     * Right-button action of the delete-account dialog; passes fromAuth=true to
     * OffChooseCheckActivity.
     */
    private void openOffChooseCheck() {
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("fromAuth", true);
        navigateTo(OffChooseCheckActivity.class, bundle1);
    }

    /**
     * Routes a list tap by the item's tag. Tags 2 and 5 open only if the prerequisite tag (1 or 2
     * respectively) has a non-zero status, and any other tag does nothing.
     */
    private void onItemClick(View view, int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int tag1 = adapter.getData().get(position).getTag();
        if (1 == tag1) {
            openPersonalInfo();
        } else if (2 == tag1) {
            openEmergencyContactIfDone(1);
        } else if (5 == tag1) {
            openAirAuthIfDone(2);
        }
    }

    /**
     * Confirm action of the coupon dialog; the target screen comes from the event type, and the
     * event's complete flag is passed on.
     */
    private void startAuthActivity(AuthStatusEvent event) {
        Intent intent = new Intent();
        setIntentTarget(intent, event);
        intent.putExtra("complete", event.isComplete());
        startActivity(intent);
    }

    /**
     * Type 2 goes to the emergency contact screen, type 3 to personal info, and any other type to
     * NewAirAuthenticationActivity.
     */
    private void setIntentTarget(Intent intent, AuthStatusEvent event) {
        int type = event.getType();
        if (type != 2) {
            if (type != 3) {
                intent.setClass(activityContext, NewAirAuthenticationActivity.class);
            } else {
                intent.setClass(activityContext, PersonalInfoV2Activity.class);
            }
        } else {
            intent.setClass(activityContext, NewAuthEmergencyContactActivity.class);
        }
    }

    /**
     * Sets steepLay visibility from the counters. It is hidden only when nothing is rejected,
     * every item has status 1 or 2 and the card id is empty. When all items are done but some have
     * status 3, card details are also requested, unless cardInfos is already known to have an
     * empty card_no_end.
     */
    private void updateSubmitVisibility() {
        if (hasRejected) {
            binding.steepLay.setVisibility(View.VISIBLE);
            return;
        }
        if (doneCount == adapter.getData().size()) {
            if (completeCount == adapter.getData().size()) {
                if (StringUtils.isNotEmpty(information.getCardId())) {
                    binding.steepLay.setVisibility(View.VISIBLE);
                } else {
                    binding.steepLay.setVisibility(View.GONE);
                }
            } else {
                binding.steepLay.setVisibility(View.VISIBLE);
                if (cardInfos != null) {
                    if (StringUtils.isNotEmpty(cardInfos.getCard_no_end())) {
                        helper.loadMoreContent();
                    }
                } else {
                    helper.loadMoreContent();
                }
            }
        } else {
            binding.steepLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts on the tag held in firstIncompleteIndex, so steepLay takes the user to the first
     * unfinished step with the same gating as a list tap.
     */
    private void handlePendingTag() {
        int tag1 = firstIncompleteIndex;
        if (1 == tag1) {
            openPersonalInfo();
        } else if (2 == tag1) {
            openEmergencyContactIfDone(1);
        } else if (5 == tag1) {
            openAirAuthIfDone(2);
        }
    }

    /**
     * Names the first unfinished step for the prompt dialog; returns an empty string for -1 or for
     * any tag other than 1, 2 and 5.
     */
    private String getIncompleteHint() {
        int tag1 = firstIncompleteIndex;
        if (1 == tag1) {
            return "Informasi Pribadi";
        }
        if (2 == tag1) {
            return "Kontak Darurat";
        }
        if (5 == tag1) {
            return "Verifikasi Identitas";
        }
        return "";
    }

    /**
     * Computes the toNext extra from the first unfinished tag: 1 gives 3, 2 gives 2, and anything
     * else, including -1 when all are done, gives 1.
     */
    private int mapNextStep(int tag) {
        if (tag == 1) return 3;
        if (tag == 2) return 2;
        return 1;
    }

    private void showMessageDialog(String message) {
        new MessageDialogFragment.Builder(this).setContentText(message).setRightTextRes(R.string.sheet_dialog_ok).build();
    }

    /**
     * The tag argument is the prerequisite step, not the one being opened. Its entry in
     * tagStatusMap must already exist, so this relies on onInfoLoaded having run. The complete
     * extra is true only when exactly three items have status 1 or 2.
     */
    private void openAirAuthIfDone(int tag) {
        if (tagStatusMap.get(tag)) {
            Intent intentAir = new Intent(activityContext, NewAirAuthenticationActivity.class);
            intentAir.putExtra("loanStatus", loanStatus);
            intentAir.putExtra("complete", completeCount == 3);
            intentAir.putExtra("toNext", mapNextStep(firstIncompleteIndex));
            startActivity(intentAir);
        } else {
            // The blocking prompt names the first unfinished step, which need not be the
            // prerequisite tag that was checked.
            showMessageDialog("Silahkan lengkapi " + getIncompleteHint() + " terlebih dahulu");
        }
    }

    /**
     * Same gating and extras as openAirAuthIfDone; list taps pass tag 1 as the prerequisite.
     */
    private void openEmergencyContactIfDone(int tag) {
        if (tagStatusMap.get(tag)) {
            Intent intentEmergency = new Intent(activityContext, NewAuthEmergencyContactActivity.class);
            intentEmergency.putExtra("loanStatus", loanStatus);
            intentEmergency.putExtra("complete", completeCount == 3);
            intentEmergency.putExtra("toNext", mapNextStep(firstIncompleteIndex));
            startActivity(intentEmergency);
        } else {
            showMessageDialog("Silahkan lengkapi " + getIncompleteHint() + " terlebih dahulu");
        }
    }

    /**
     * Opens with no prerequisite check and carries the same three extras as the gated screens.
     */
    private void openPersonalInfo() {
        Intent intent = new Intent(activityContext, PersonalInfoV2Activity.class);
        intent.putExtra("loanStatus", loanStatus);
        intent.putExtra("complete", completeCount == 3);
        intent.putExtra("toNext", mapNextStep(firstIncompleteIndex));
        startActivity(intent);
    }


    @Override
    public void hideLoading() {
        App.hideLoading();
        // Also ends a pull-to-refresh, since onRefresh reloads through the same presenter call.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message, String erroCode) {
        ToastUtils.showShortToast(message);
        // This exact message selects loading-layout status 3; any other message shows its own text
        // with status 2. Either way, retry calls loadInfo again.
        if ("Internet tidak berfungsi".equals(message)) {
            binding.loadingLayout.setStatus(3);
        } else {
            binding.loadingLayout.setErrorText(message).setStatus(2);
        }
        binding.loadingLayout.setOnRetryListener(this::onRetry);
    }



    @Override
    public void onPresenterReady() {
        // The helper is created here so it exists before updateSubmitVisibility can call
        // loadMoreContent; onDestroy detaches it.
        presenter.attachView(this);
        helper = new PerfectInformationHelper();
        helper.attachView(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.steepLay:
                //认证完成
                if (firstIncompleteIndex < 0){
                    // With every step done, a known card record with an empty card_no_end sends
                    // the user through the air-auth gate instead of bank binding; a null cardInfos
                    // goes straight to BindingBankActivity.
                    if (cardInfos != null && !StringUtils.isNotEmpty(cardInfos.getCard_no_end())){
                        openAirAuthIfDone(2);
                        return;
                    }
                    navigateTo(BindingBankActivity.class);
                }else{
                    handlePendingTag();
                }
                break;
            case R.id.tips:
                Intent intentTips = new Intent(activityContext, WebViewActivity.class);
                intentTips.putExtra("url", StringUtils.buildWebUrl(App.getInstance().helpUrl));
                startActivity(intentTips);
                break;
            case R.id.cancelBtn: // 取消申请
                EventReporter.reportCancelApply();
                presenter.cancelApply("3");
                break;
            case R.id.delBtn: // 删除账号
                EventReporter.reportDeleteAccount();
                String mContent = getString(R.string.log_off);
                Spannable htmlSpannable = new SpannableString(mContent);
                // Colours and bolds the log_off_c text inside log_off. This needs log_off to
                // contain it, because a missing match makes indexOf return -1 and gives an invalid
                // span range.
                htmlSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activityContext, R.color.text_red)), mContent.indexOf(getString(R.string.log_off_c)),
                        (mContent.indexOf(getString(R.string.log_off_c)) + getString(R.string.log_off_c).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                htmlSpannable.setSpan(new StyleSpan(Typeface.BOLD), mContent.indexOf(getString(R.string.log_off_c)),
                        (mContent.indexOf(getString(R.string.log_off_c)) + getString(R.string.log_off_c).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Confirming runs openOffChooseCheck.
                new MessageDialogFragment.Builder(self).setTitle("Hapus akun")
                        .setContent(htmlSpannable)
                        .setLeftText("Batal")
                        .setRightText("Hapus akun")
                        .setRightListener(this::openOffChooseCheck)
                        .build();
                break;
        }
    }


    @Override
    public void onLoadFailed(String message) {
        // authList is null only until the first successful load, so a failure then shows layout
        // status 4; after that, the message goes through the loading indicator instead.
        if (authList == null){
            binding.loadingLayout.setStatus(4);
        }else{
            App.showLoading(this, message);
        }
    }

    @Override
    public void onMoreContent(MoreContentBean bean) {
        // Stores the card info that steepLay's click handler checks; both branches leave steepLay
        // visible.
        cardInfos = bean.getCard_info();
        if (cardInfos != null){
            if (StringUtils.isNotEmpty(cardInfos.getCard_no_end())){
                binding.steepLay.setVisibility(View.VISIBLE);
            }else{
                binding.steepLay.setVisibility(View.VISIBLE);
            }
        }
    }





    @Override
    public void onCancelSuccess() {
        ToastUtils.showShortToast("Pembatalan Berhasil");
        // Reloads so the list and counters reflect the cancelled application.
        presenter.loadInfo();
    }


    @Override
    public void onInfoLoaded(PerfectInformationRequestBean request) {
        binding.loadingLayout.setStatus(0);
        resetCounters();
        information = request.getItem();
        information.getMustBeCount();
        loanStatus = information.getLoanStatus();
        realStatus = information.getRealStatus();
        authList = information.getIsMustBeList();

        DialogHelper.dismissPopup();

        // An empty list shows a top popup whose retry reloads; updateSubmitVisibility is not
        // called in that case, so steepLay keeps its previous visibility.
        if (authList.size() > 0) {
            ArrayList<AuthenticationInformationBean> list = new ArrayList<>();
            for (AuthenticationInformationBean bean : authList) {
                int tag = bean.getTag();
                // Recorded before the tag 4 check, so tag 4's status is tracked even though tag 4
                // never appears in the list.
                tagStatusMap.put(tag, bean.getStatus() != 0);
                if (tag == 4) {
                    continue;
                }
                addAuthItem(list,bean,tag);
            }
            adapter.clear();
            adapter.setData(list);
            updateSubmitVisibility();
        }else{
            DialogHelper.showPopupAtTop(this,
                    this::onEmptyRetry,
                    DialogHelper.tagNoRecord, "Tiada data sementara");
            adapter.clear();
            adapter.setData(authList);
        }


        if (information.getRejectedDeleteUser() == 1) {//是否展示用户自主销户功能 0-不展示 1-展示
            if ( information.getRejectedDeleteFlag() == 1) {//1-可注销
                //展示
                binding.delLay.setVisibility(View.VISIBLE);
                if (StringUtils.isDeleteDayReached(information.getRejectedDeleteDay())) {//是否可删除(倒计时过了时间)
                    binding.delBtn.setVisibility(View.VISIBLE);
                    binding.delTv.setText("Bisa hapus sekarang");
                } else {
                    binding.delTv.setText(getString(R.string.next_day_del, information.getRejectedDeleteDay()));
                }
            }else{
                binding.delLay.setVisibility(View.GONE);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponThread(AuthStatusEvent event) {
        // Acts only when the app-wide coupon flag is 1; the dialog gets the event type as its
        // code, and the step screen starts only on confirm.
        if (App.getInstance().getCouponFlag() == 1) {
            new CouponDialog3.CouponDialogBuilder(self)
                    .setCode(String.valueOf(event.getType()))
                    .setOnConfirm(() -> startAuthActivity(event))
                    .build();
        }
    }

    /**
     * onRetry, onRefresh and onEmptyRetry all reload through the presenter; each exists to fit the
     * listener signature its source needs.
     */
    private void onRetry(View view) {
        presenter.loadInfo();
    }

    private void onRefresh() {
        presenter.loadInfo();
    }

    private void onEmptyRetry() {
        presenter.loadInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.detachView();
        }
        // Removes any sticky StickyResetEvent first and then posts a plain one, so current
        // subscribers get a reset while no stale sticky copy is replayed to later registrants.
        EventBus.getDefault().removeStickyEvent(StickyResetEvent.class);
        EventBus.getDefault().post(new StickyResetEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, so status changes made in a step
        // screen show up here.
        presenter.loadInfo();
        ImageUtils.clearCameraCache(activityContext);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, onCouponThread receives
        // events.
        EventBus.getDefault().register(this);
        windowHelper.setTitle(R.string.certification_center);
        windowHelper.setBackVisible( false);
        //设置刷新动画
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(activityContext, R.color.theme_color));
        adapter = new PerfectMustInfoAdapter();
        binding.recyclerMustView.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.recyclerMustView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.refresh.setOnRefreshListener(this::onRefresh);

    }

    @Override
    public void initListeners() {
        // All four views share OnClick, which tells them apart by view id.
        binding.steepLay.setOnClickListener(this::OnClick);
        binding.tips.setOnClickListener(this::OnClick);
        binding.cancelBtn.setOnClickListener(this::OnClick);
        binding.delBtn.setOnClickListener(this::OnClick);
    }


    @Override
    public PerfectInfoBinding inflateBinding(LayoutInflater inflater) {
        return PerfectInfoBinding.inflate(inflater);
    }
}
