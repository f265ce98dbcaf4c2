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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogFeceBinding;

import app.util.AppUtils;

public class CountdownDialog extends DialogFragment {

    private DialogFeceBinding binding;
    private CountdownListener listener;

    private CountDownTimer timer;

    public interface CountdownListener {
        void onConfirm();
        void onTimeout();
    }

    public static class CountdownDialogBuilder {
        private FragmentActivity activity;
        private CountdownListener listener;

        public CountdownDialogBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public CountdownDialog build() {
            CountdownDialog dialog = CountdownDialog.newInstance();
            dialog.setListener(listener);
            dialog.a4(this.activity.O1(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public CountdownDialogBuilder setListener(CountdownListener listener) {
            this.listener = listener;
            return this;
        }
    }

    private static CountdownDialog newInstance() {
        CountdownDialog dialog = new CountdownDialog();
        return dialog;
    }

    private void setupDialogWindow() {
        Q3().setCancelable(false);

        Q3().getWindow().setGravity(Gravity.BOTTOM);
        Q3().getWindow().setBackgroundDrawable(new ColorDrawable(0x4000000));

        DisplayMetrics dm = new DisplayMetrics();
        e0().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Q3().getWindow().setLayout(dm.widthPixels, Q3().getWindow().getAttributes().height);
    }

    private void startCountdown() {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (AppUtils.isActivityDead(e0())) return;
                binding.tvRentBtn.setText(O1(R.string.face_time, millisUntilFinished / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeout();
                }
                if (AppUtils.isActivityDead(e0())) return;
                if (Q3().isShowing()) {
                    O3();
                }
            }
        }.start();
        binding.tvRentBtn.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void K2() {
        super.K2();

        if (Q3() != null) {
            setupDialogWindow();
        }
    }

    @Override
    public void a4(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.o();
        ft.e(this, tag);
        ft.i();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rent_btn:
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                if (AppUtils.isActivityDead(e0())) return;
                if (Q3().isShowing()) {
                    O3();
                }
                break;
        }
    }

    @Override
    public void h2(Bundle savedInstanceState) {
        super.h2(savedInstanceState);
        if (Q3() == null) {
            X3(false);
        }
    }

    @Nullable
    @Override
    public View r2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Q3() != null) {
            Q3().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogFeceBinding.inflate(inflater, container, false);
        startCountdown();
        return binding.getRoot();
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }
}
