/*
 * Runs a two-stage signing check at the bottom of the screen: first a six-box code entry, then a
 * waiting view that polls the signing status. onCreateView builds the views and a PrivyPresenter,
 * which calls back through the PrivyView methods here. A captcha refresh is requested shortly
 * after setup, and onOtpSent clears the input and starts the resend countdown. A six-character
 * code is sent by the button, or automatically when the agreement box is ticked. showLoading
 * switches to the waiting view and starts polling through the shared handler, which onStatusResult
 * and the timeout message stop; a positive status tells the PrivyListener and then closes the
 * dialog.
 */
package app.loan.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ry.sqd.app.App;
import com.ry.sqd.ui.lend.bean.RegisterVerifyBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.PrivySignDialogBinding;
import app.lend.presenter.PrivyPresenter;
import contract.PrivyView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class PrivyVerifyDialog extends DialogFragment implements PrivyView {
    private PrivyVerifyDialog.PrivyListener listener;
    private PrivySignDialogBinding binding;
    private PrivyPresenter presenter;
    /**
     * The six TextViews mirror the input field, with index 0 holding the first character.
     */
    private List<TextView> otpViews = new ArrayList<>();
    private CountDownTimer countDownTimer;
    /**
     * Message 0 polls and message 1 marks the timeout. Every message first clears pending 0
     * messages, so polls never pile up and the timeout also ends polling.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            handler.removeMessages(0);
            if (msg.what == 0) {
                // 每10秒查询一次签署状态
                handler.sendEmptyMessageDelayed(0, 10000);
                // The next poll is queued before this query, so a slow reply does not delay the
                // polling rhythm.
                presenter.queryStatus();
            } else {
                // 等待超时
                binding.privyGif.setVisibility(View.GONE);
                binding.privyImg.setImageResource(R.drawable.i_privy_out);
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.privyTv.setText(R.string.privy_out);
            }
            return true;
        }
    });

    private void setupAgreement() {
        binding.agreementCheck.setOnCheckedChangeListener((button, checked) -> onAgreeCheckedChanged(button, checked));
        // The clickable span runs from the first "(" through the first ")" inclusive, so the
        // string resource must contain both, in that order. The rest of the sentence stays plain
        // text.
        String agreeTip = getContext().getString(R.string.i_have_read_and_agree);
        SpannableString spannableString = new SpannableString(agreeTip);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onAgreeClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                // 是否设置下划线
                ds.setUnderlineText(false);
            }
        }, agreeTip.indexOf("("), agreeTip.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementTv.setText(spannableString);
        // LinkMovementMethod is what lets the span receive taps; without it the link text would
        // not respond.
        binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        try {
            // peekDecorView returns null when the window has no decor yet, and then nothing is
            // done. Any exception here is only printed.
            View view = getDialog().getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputmanger != null) {
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelability is fixed off, so back presses never close this dialog. It sits at the bottom
     * and spans the full screen width.
     */
    private void setupWindow() {
        getDialog().setCancelable(false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Runs 400 ms after a positive status. Removing message 0 stops polling before the dialog is
     * dismissed.
     */
    private void showSuccess() {
        binding.closeImage.setVisibility(View.VISIBLE);
        binding.privyGroup.setVisibility(View.GONE);
        ((AnimationDrawable) binding.privyGif.getDrawable()).stop();
        handler.removeMessages(0);
        // 成功之后 dialog消失
        dismiss();
    }

    private static PrivyVerifyDialog newInstance() {
        PrivyVerifyDialog dialog = new PrivyVerifyDialog();
        // An empty Bundle is attached so getArguments returns a bundle rather than null for this
        // fragment.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    private void setupViews() {
        // The presenter is attached before any request is made, so its callbacks always have a
        // view to reach.
        presenter = new PrivyPresenter();
        presenter.attachView(this);
        otpViews.add(binding.tv1);
        otpViews.add(binding.tv2);
        otpViews.add(binding.tv3);
        otpViews.add(binding.tv4);
        otpViews.add(binding.tv5);
        otpViews.add(binding.tv6);
        binding.graphCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each box shows the character at its index or is cleared, and all six return to
                // the normal background.
                for (int i = 0; i < 6; i++) {
                    if (s.toString().length() > i) {
                        otpViews.get(i).setText(String.valueOf(s.toString().charAt(i)));
                    } else {
                        otpViews.get(i).setText("");
                    }
                    otpViews.get(i).setBackgroundResource(R.drawable.refactor_shape_edit5);
                }
                // The box at the next free index is highlighted: after two characters tv3 gets
                // refactor_shape_edit3, and a full six highlights none.
                if (s.toString().length() < 6) {
                    otpViews.get(s.toString().length()).setBackgroundResource(R.drawable.refactor_shape_edit3);
                }
                // Auto-submission needs the agreement ticked and exactly six characters. Unlike
                // the button path, it leaves the countdown running.
                if (binding.agreementCheck.isChecked()) {
                    if (s.toString().length() == 6) {
                        presenter.verifyCode(binding.graphCodeEdit.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupAgreement();
        // The countdown is created here but started only by onOtpSent; when it finishes, the
        // resend text becomes clickable again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                binding.graphCodeImageTv.setClickable(true);
                binding.graphCodeImageTv.setText("Ambil OTP Lagi");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds come from integer division, so 42500 ms left reads "Ambil OTP Lagi 42s".
                binding.graphCodeImageTv.setText("Ambil OTP Lagi " + millisUntilFinished / 1000 + "s");
            }
        };
        binding.codeGroup.setVisibility(View.VISIBLE);
        binding.privyGroup.setVisibility(View.GONE);
        binding.codeTv.setText(getString(R.string.privy_sign, App.getInstance().getAppName()));
        binding.closeImage.setOnClickListener(this::onViewClicked);
        binding.graphCodeImageTv.setOnClickListener(this::onViewClicked);
        binding.btn.setOnClickListener(this::onViewClicked);
        // The contact numbers are filled in here; showLoading hides these views and a failed
        // status shows them again.
        binding.privyPhoneTv.setText(StringUtils.getPhoneNumber());
        binding.privyWhatTv.setText(StringUtils.getWhatsAppNumber());
        binding.privyPhoneTv.setOnClickListener(this::onViewClicked);
        binding.privyWhatTv.setOnClickListener(this::onViewClicked);
        binding.closeImage.setOnClickListener(this::onViewClicked);
        // codeGroup was made visible just above, so the captcha refresh is always posted, 400 ms
        // after setup.
        if (binding.codeGroup.getVisibility() == View.VISIBLE) {
            // 获取图形验证码
            handler.postDelayed(this::refreshCaptcha, 400);
        }
    }

    /**
     * When ClickUtils.isFastClick reports true, or the activity is gone, the listener is not told
     * of the success.
     */
    private void notifySuccess() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 活动无效  直接返回
        if (AppUtils.isActivityDead(getActivity())) return;
        if (listener != null) {
            listener.onVerifyStart();
        }
    }

    /**
     * The countdown restarts only if the timer still exists; after a manual submit it is null and
     * no countdown shows.
     */
    @Override
    public void onOtpSent() {
        binding.graphCodeEdit.setText("");
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }

    @Override
    public void showLoading() {
        hideKeyboard();
        binding.codeGroup.setVisibility(View.GONE);
        binding.privyGroup.setVisibility(View.VISIBLE);
        binding.privyPhoneTv.setVisibility(View.GONE);
        binding.privyWhatTv.setVisibility(View.GONE);
        binding.privyTv.setText(R.string.privy_loading);
        binding.privyGif.setVisibility(View.VISIBLE);
        binding.closeImage.setVisibility(View.GONE);
        ((AnimationDrawable) binding.privyGif.getDrawable()).start();
        // Message 0 is sent at once, so the first status query runs immediately. Message 1 is the
        // 60-second timeout that ends the wait if no final status arrives.
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessageDelayed(1, 60000);
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String s) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, s);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Override
    public void onStatusResult(RegisterVerifyBean bean) {
        // A status below zero is a failure and one above zero a success. Exactly zero changes
        // nothing, so polling carries on with the next 10-second query. A null bean only prints
        // the NullPointerException.
        try {
            if (bean.getStatus() < 0) {
                // 签署失败
                binding.privyGif.setVisibility(View.GONE);
                binding.privyPhoneTv.setVisibility(View.VISIBLE);
                binding.privyWhatTv.setVisibility(View.VISIBLE);
                binding.closeImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) binding.privyGif.getDrawable()).stop();
                binding.privyTv.setText(R.string.privy_err);
                binding.privyImg.setImageResource(R.drawable.i_privy_err);
                // 取消超时
                handler.removeMessages(1);
                // 停止轮询
                handler.removeMessages(0);
            } else if (bean.getStatus() > 0) {
                // The listener is told first, and the dialog stays up for 400 ms before
                // showSuccess closes it.
                notifySuccess();
                // 延迟400ms展示成功状态
                handler.postDelayed(this::showSuccess, 400);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = PrivySignDialogBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    public void onViewClicked(View view) {
        // Shared throttle: when ClickUtils.isFastClick reports true, the click is ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_graph_code:
                refreshCaptcha();
                break;
            case R.id.btn:
                if (StringUtils.isEmptyText(binding.graphCodeEdit)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }
                if (binding.graphCodeEdit.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                // The timer is dropped after a manual submit, so a later onOtpSent finds it null
                // and starts no countdown.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                presenter.verifyCode(binding.graphCodeEdit.getText().toString());
                break;
            case R.id.close:
                // 活动无效  直接返回
                if (AppUtils.isActivityDead(getActivity())) return;
                dismiss();
                break;
            // Both contact actions call the listener before closing, and closing is skipped if the
            // activity is already gone.
            case R.id.privyPhoneTv:
                if (listener != null) {
                    listener.onPhoneClick();
                }
                // 活动无效  直接返回
                if (AppUtils.isActivityDead(getActivity())) return;
                dismiss();
                break;
            case R.id.privyWhatTv:
                if (listener != null) {
                    listener.onWhatClick();
                }
                // 活动无效  直接返回
                if (AppUtils.isActivityDead(getActivity())) return;
                dismiss();
                break;
        }
    }

    private void onAgreeCheckedChanged(CompoundButton button, boolean checked) {
        // The button can be used only while the agreement is ticked.
        binding.btn.setEnabled(checked);
    }

    private void refreshCaptcha() {
        presenter.refreshCaptcha();
    }

    /**
     * Only hides the app-wide loading indicator. onSuccess below shows it for the current
     * activity, and neither changes this dialog's own views.
     */
    @Override
    public void onSessionExpired() {
        App.hideLoading();
    }

    @Override
    public void onError(String msg, String code) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSuccess(String msg) {
        App.showLoading(getActivity());
    }

    public void setListener(@Nullable PrivyVerifyDialog.PrivyListener listener) {
        this.listener = listener;
    }


    public static class Builder {
        private PrivyVerifyDialog.PrivyListener listener;
        private FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Creates and shows the dialog in one step. The listener is read now, so set it on the
         * Builder before build or on the returned dialog afterwards.
         */
        public PrivyVerifyDialog build() {
            PrivyVerifyDialog dialog = PrivyVerifyDialog.newInstance();
            dialog.setListener(listener);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public PrivyVerifyDialog.Builder setListener(@Nullable PrivyVerifyDialog.PrivyListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface PrivyListener {

        void onVerifyStart();

        void onAgreeClick();

        void onPhoneClick();

        void onWhatClick();
    }
}
