/*
 * Shows a bottom-anchored, non-cancelable dialog whose single button counts down for three
 * seconds, then reports either a confirm or a timeout to a listener. The builder creates the
 * fragment, attaches the listener and adds it at once, so setListener must be called on the
 * builder before build(). onCreateView inflates the layout and starts the timer, and onStart sizes
 * the window. The button handler and the timer's finish callback both end by dismissing the
 * dialog, and the shared timer field lets a click cancel the countdown so no timeout follows a
 * confirm.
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

    /**
     * Created in startCountdown and set back to null only when the button is clicked; after a
     * normal finish it still holds the finished timer.
     */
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
            // show is overridden below to commit with state loss, so building after the activity
            // has saved its state still adds the dialog instead of throwing.
            dialog.show(this.activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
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
        getDialog().setCancelable(false);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x4000000));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full screen width, while the height is read from the current
        // window attributes and passed back unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void startCountdown() {
        // Runs three seconds with a tick each second; the label shows whole seconds left by
        // integer division, e.g. 2400 ms remaining gives "2s".
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (AppUtils.isActivityDead(getActivity())) return;
                binding.tvRentBtn.setText(getString(R.string.face_time, millisUntilFinished / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                // The timeout is reported before the activity check, so the listener hears it even
                // when the activity is gone and only the dismiss is skipped.
                if (listener != null) {
                    listener.onTimeout();
                }
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog().isShowing()) {
                    dismiss();
                }
            }
        }.start();
        binding.tvRentBtn.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            setupDialogWindow();
        }
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rent_btn:
                // Cancelling first keeps onFinish from also calling onTimeout after the confirm
                // has been reported.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no dialog, cancelability is set on the fragment itself, because setupDialogWindow
        // only runs when a dialog exists.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature has to be requested before content is attached, so this runs here
            // ahead of inflation rather than in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogFeceBinding.inflate(inflater, container, false);
        startCountdown();
        return binding.getRoot();
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }
}
