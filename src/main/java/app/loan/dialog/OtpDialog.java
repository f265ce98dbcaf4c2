/*
 * Shows a centred verification-code prompt with a resend control and a confirm button, and passes
 * the entered code to an OnOtpListener. Builder stores the content and cancelability in the
 * fragment arguments through newInstance and shows the dialog in build. When the view is created,
 * bindContent fills in the texts, prepares a 60-second countdown and simulates a click on the
 * resend control, so the resend path fires straight away. Confirm checks for exactly six
 * characters, cancels and drops the timer, reports the code, then dismisses the dialog if the
 * activity is still alive.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogAlertCodeBinding;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class OtpDialog extends DialogFragment {
    private OtpDialog.OnOtpListener listener;
    private DialogAlertCodeBinding binding;
    private CountDownTimer countDownTimer;

    /**
     * Cancelability comes from the isCancel argument set in newInstance. The width is 84% of the
     * screen width, truncated: a 1080-pixel-wide display gives 907 pixels.
     */
    private void setupWindow() {
        getDialog().setCancelable(getArguments().getBoolean("isCancel"));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.84), getDialog().getWindow().getAttributes().height);
    }

    /**
     * Arguments survive fragment recreation, unlike plain fields. Builder has no title setter, so
     * dialogs it builds store a null title.
     */
    private static OtpDialog newInstance(String title, String message, boolean isCancel) {
        OtpDialog defaultDialog = new OtpDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", message);
        args.putBoolean("isCancel", isCancel);
        defaultDialog.setArguments(args);
        return defaultDialog;
    }

    private void bindContent() {
        // A null argument keeps whatever text the layout already holds. The title view is hidden
        // only if the final title text is empty.
        String title = getArguments().getString("title") == null ? binding.titleTv.getText().toString() : getArguments().getString("title");
        String content = getArguments().getString("content") == null ? binding.contentTv.getText().toString() : getArguments().getString("content");
        binding.titleTv.setText(title);
        binding.contentTv.setText(content);
        if (StringUtils.isEmpty(binding.titleTv.getText().toString())) {
            binding.titleTv.setVisibility(View.GONE);
        } else {
            binding.titleTv.setVisibility(View.VISIBLE);
        }
        // The timer is only created here and the dialog never starts it itself; onResend receives
        // it, so starting the countdown is left to the listener.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                // When the countdown ends, the resend control becomes clickable again and shows
                // "Ambil".
                binding.graphCodeImg.setClickable(true);
                binding.graphCodeImg.setText("Ambil");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division, so 42500 ms displays "42s".
                binding.graphCodeImg.setText(millisUntilFinished / 1000 + "s");
            }
        };
        binding.graphCodeImg.setOnClickListener(this::onClick);
        binding.accomplishTv.setOnClickListener(this::onClick);
        // performClick dispatches to onClick immediately, so the resend path runs as soon as the
        // view is built.
        binding.graphCodeImg.performClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String s) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, s);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw. The add can then be lost if that saved state is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_accomplish:
                if (StringUtils.isEmptyText(binding.graphCodeInput)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }
                // Length is counted in characters, so any six characters pass, while "12345" or
                // "1234567" is rejected.
                if (binding.graphCodeInput.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                // Once cancelled, the timer is set to null, so a later resend passes null to
                // onResend, which the interface marks Nullable.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (listener != null) {
                    listener.onVerify(binding.graphCodeInput.getText().toString());
                }
                // The listener may have finished the activity; in that case dismiss is skipped.
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }
                if (getDialog().isShowing()) {
                    dismiss();
                }

                break;
            case R.id.iv_graph_code:
                if (listener != null) {
                    listener.onResend(countDownTimer);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the content is set, so this is done ahead
        // of inflation.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogAlertCodeBinding.inflate(inflater, container, false);
        bindContent();
        return binding.getRoot();
    }

    public void setListener(@Nullable OnOtpListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private String title;
        private String content;
        private boolean cancelable;
        private OtpDialog.OnOtpListener listener;
        private FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Creates and shows the dialog in one step. The listener is copied now, so setting it on
         * the Builder afterwards does not reach this dialog.
         */
        public OtpDialog build() {
            OtpDialog dialog = OtpDialog.newInstance(title, content, cancelable);
            dialog.setListener(listener);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public Builder setListener(@Nullable OtpDialog.OnOtpListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(@Nullable String content) {
            this.content = content;
            return this;
        }
    }

    public interface OnOtpListener {
        void onResend(@Nullable CountDownTimer countDownTimer);

        void onVerify(String code);
    }

}
