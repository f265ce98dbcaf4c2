/*
 * Keeps a waiting screen open while it polls loan info. It leaves once the loan is no longer being
 * checked, when a 60-second countdown runs out, or when a delayed fallback message fires. A
 * Handler reloads loan info every 10 seconds, and each LoanInfoBean that arrives goes through
 * finishIfReady. A rating dialog offers either a feedback form or the Play in-app review flow; it
 * appears only when the intent carries a non-empty google_evaluate_addr and the score preference
 * is still true. isFeedbackOpen, isReviewPending and isTimeUp are shared by all these paths and
 * keep the screen up while a dialog or review is in progress.
 */
package com.ry.sqd.ui.lend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.ScoreDialog;
import com.ry.sqd.ui.lend.bean.LoanInfoBean;
import com.stanfordtek.pinjamduit.R;

import app.lend.presenter.LoanInfoPresenter;

import app.binding.LoadingBinding2;

import app.loan.dialog.ReasonInputDialog;

import event.RefreshEvent;

import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.google.android.gms.tasks.Task;

import contract.LendLoadingView;

public class LendLoadingActivity extends BaseBindingActivity<LoanInfoPresenter, LoadingBinding2> implements LendLoadingView {
    private LoanInfoBean loanInfo;
    private CountDownTimer countDownTimer;
    private String orderId;
    private boolean isFeedbackOpen = false; // Dalam notifikasi feedback
    private boolean isReviewPending = false; // Pengulasa
    /**
     * Set once the 60-second countdown ends. After that, the review and feedback callbacks finish
     * directly instead of rechecking the loan state.
     */
    private boolean isTimeUp = false;
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 1 is the polling loop: it reloads loan info and reschedules itself 10 s
            // later, removing any pending copy first so only one poll is queued. Messages 2 and 4
            // are delayed messages posted by launchInAppReview, and they simply finish the screen.
            switch (msg.what) {
                case 1:
                    presenter.loadLoanInfo();
                    messageHandler.removeMessages(1);
                    messageHandler.sendEmptyMessageDelayed(1, 10000L);
                    break;
                case 2:
                case 4:
                    finish();
                    break;
            }
            return true;
        }
    });

    private void onReviewFlowDone(Task task) {
        // Only a successful flow clears the pending flag and sets score to false, so the rating
        // dialog is not offered again. After a failure the flag stays set.
        if (task.isSuccessful()) {
            isReviewPending = false;
            SpUtils.putBoolean("score", false);
            if (isTimeUp) {
                finish();
            } else {
                finishIfReady();
            }
        }
    }

    private void requestReviewFlow(ReviewManager manager, Activity activity, Task task) {
        if (task.isSuccessful()) {
            // The ReviewInfo from the request is needed to launch the review UI; completion goes
            // to onReviewFlowDone.
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(this::onReviewFlowDone);
        } else {
            // isReviewPending stays true here, so neither the countdown's onFinish nor
            // finishIfReady closes the screen. Leaving then depends on the delayed messages queued
            // in launchInAppReview.
            task.getException().printStackTrace();
        }
    }

    private void startCountdown() {
        // Cancels any earlier timer so that only one countdown drives the label and onFinish.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // Records the order still loading when time ran out. It posts a sticky
                // RefreshEvent so that a subscriber registering later still receives it.
                if (loanInfo != null) SpUtils.putString("loading_err", loanInfo.getOrderId());
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RefreshEvent());
                isTimeUp = true;
                // Leaving waits while a review or the feedback form is open; their callbacks check
                // isTimeUp and finish at that point.
                if (isReviewPending) return;
                if (isFeedbackOpen) return;
                finish();
            }

            @Override
            public void onTick(long delta) {
                // Shows whole seconds by integer division, so 59400 ms left shows "59 s". The
                // spans below restyle only the last character, the "s", in color text_6_3 at 14dp.
                binding.timeText.setText(delta / 1000 + " s");
                String fullString = binding.timeText.getText().toString();
                SpannableString styledString = new SpannableString(fullString);
                styledString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activityContext, R.color.text_6_3)), fullString.length() - 1, fullString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledString.setSpan(new AbsoluteSizeSpan(ClickUtils.dp2px(14.0F)), fullString.length() - 1, fullString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.timeText.setText(styledString);
            }
        }.start();
    }

    private void launchInAppReview(Activity activity) {
        isReviewPending = true;
        // Message 2 finishes the screen after 4 minutes and message 4 after 10 minutes.
        // finishIfReady cancels only message 4 while a review is pending.
        messageHandler.sendEmptyMessageDelayed(4, 600000L);
        messageHandler.sendEmptyMessageDelayed(2, 240000L);
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> requestReviewFlow(manager, activity, task));
    }

    private void finishIfReady() {
        try {
            // While the loan is still being checked, nothing changes and polling continues. If a
            // dialog callback runs before the first load, loanInfo is null; the exception thrown
            // here is caught below.
            if (loanInfo.getIsChecking() == 1) return;
            // Drops any sticky event left by a timed-out countdown, then posts a normal
            // RefreshEvent so subscribers refresh once.
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RefreshEvent.class);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            messageHandler.removeMessages(1);
            // While a review is running, the screen stays and only the 10-minute message is
            // cancelled. While the feedback form is open it also stays, and the form's close or
            // submit path calls back in later.
            if (isReviewPending) {
                messageHandler.removeMessages(4);
            } else if (!isFeedbackOpen) {
                finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFeedbackSuccess() {
        ToastUtils.showShortToastRes(R.string.feedback_success);
        if (isTimeUp) {
            finish();
        } else {
            finishIfReady();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancelToast();
        // Stops the polling loop and the countdown so that neither touches the views after
        // destroy.
        messageHandler.removeMessages(1);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLoanInfoLoaded(LoanInfoBean loanInfo) {
        this.loanInfo = loanInfo;
        finishIfReady();
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        startCountdown();
        // The first poll runs at once; the handler then repeats it every 10 s.
        messageHandler.sendEmptyMessage(1);
        // score defaults to true. onRate sets it to false immediately, but the review path sets it
        // to false only after a successful flow.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("google_evaluate_addr")) && SpUtils.getBoolean("score", true)) {
            ScoreDialog dialog = new ScoreDialog(activityContext);
            dialog.setListener(new ScoreDialog.OnScoreListener() {
                @Override
                public void onRate() {
                    // Marks the form open so that the countdown's onFinish and finishIfReady keep
                    // the screen up while the user types.
                    isFeedbackOpen = true;
                    SpUtils.putBoolean("score", false);
                    new ReasonInputDialog.ReasonInputDialogBuilder(self).setListener(new ReasonInputDialog.ReasonInputListener() {
                        @Override
                        public void onSubmit(String remark) {
                            isFeedbackOpen = false;
                            // The presenter's success callback is onFeedbackSuccess, which either
                            // finishes or rechecks the loan state.
                            presenter.submitFeedback(remark);
                        }

                        @Override
                        public void close() {
                            isFeedbackOpen = false;
                            if (isTimeUp) {
                                finish();
                            } else {
                                finishIfReady();
                            }
                        }
                    }).build();
                }

                @Override
                public void onLater() {
                    launchInAppReview(self);
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showToast(String s) {
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
    }

    @Override
    public LoadingBinding2 inflateBinding(LayoutInflater layoutInflater) {
        return LoadingBinding2.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {

    }
}
