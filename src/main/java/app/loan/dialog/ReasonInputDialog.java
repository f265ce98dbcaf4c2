/*
 * Bottom dialog with a text box for a free-form reason, a remaining-character counter, and submit
 * and close buttons that report to a listener. The builder creates the fragment, attaches the
 * listener and adds it at once, so setListener must precede build(). onCreateView inflates the
 * layout and wires the text watcher and both buttons, and onStart sizes the non-cancelable window.
 * Submission is refused with a toast when the text matches the special-character pattern;
 * otherwise the listener receives the text and the dialog dismisses.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import app.binding.FeedbackDialogBinding;

import app.util.ClickUtils;
import app.util.SpecialCharPattern;
import app.util.ToastUtils;
import app.util.AppUtils;

import java.util.regex.Matcher;

public class ReasonInputDialog extends DialogFragment {


    private ReasonInputListener listener;


    private FeedbackDialogBinding binding;

    public interface ReasonInputListener {
        void onSubmit(String content);

        void close();
    }

    public static class ReasonInputDialogBuilder {
        private FragmentActivity activity;
        private ReasonInputListener listener;

        public ReasonInputDialogBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public ReasonInputDialog build() {
            ReasonInputDialog dialog = ReasonInputDialog.newInstance();
            dialog.setListener(listener);
            dialog.show(this.activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public ReasonInputDialogBuilder setListener(ReasonInputListener listener) {
            this.listener = listener;
            return this;
        }
    }

    private static ReasonInputDialog newInstance() {
        ReasonInputDialog dialog = new ReasonInputDialog();
        return dialog;
    }

    private void setupDialogWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        getDialog().setCancelable(false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x4000000));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width, with the height set to 80% of the current attribute height truncated to an
        // int, e.g. a 1000-pixel height becomes 800.
        getDialog().getWindow().setLayout(dm.widthPixels,
                (int) ((double) getDialog().getWindow().getAttributes().height * 0.8));
    }

    private void initInputWatcher() {
        binding.inputFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows characters left out of 500, e.g. 120 typed shows "380/500",
                // and it stays at "0/500" past the limit; this watcher does not stop further
                // typing.
                if (binding.inputFeedback.getText().length() > 500) {
                    binding.number.setText("0/" + 500);
                } else {
                    binding.number.setText((500 - binding.inputFeedback.getText().length())
                            + "/" + 500);
                }
                // Submit is enabled only while the box holds at least one character.
                binding.done.setEnabled(binding.inputFeedback.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.close.setOnClickListener(this::onButtonClick);
        binding.done.setOnClickListener(this::onButtonClick);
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
        // Committing with state loss lets the builder add the dialog even after the activity has
        // saved its state, instead of throwing.
        ft.commitAllowingStateLoss();
    }

    //鉴别特殊字符
    public boolean containsSpecialChars(String str) {

        Matcher matcher = SpecialCharPattern.PATTERN.matcher(str);

        // find() matches anywhere in the text, so one matching character rejects the whole input.
        return matcher.find();
    }

    @SuppressLint("NonConstantResourceId")
    public void onButtonClick(View v) {
        // Rapid repeat taps on either button are dropped before any handling.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.done:
                // With no listener, validation and submission are skipped, but the dialog still
                // dismisses.
                if (listener != null) {
                    if (containsSpecialChars(binding.inputFeedback.getText().toString())) {
                        ToastUtils.showShortToastRes(R.string.do_not_input_special_characters_and_emoji);
                        // Returning here keeps the dialog open with the text intact for editing.
                        return;
                    }
                    listener.onSubmit(binding.inputFeedback.getText().toString());
                }
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
            case R.id.close:
                // Here the activity check comes before the close callback, so the listener is not
                // told when the activity is dead; the submit path, by contrast, notifies first.
                if (AppUtils.isActivityDead(getActivity())) return;
                if (listener != null) {
                    listener.close();
                }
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
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = FeedbackDialogBinding.inflate(inflater, container, false);
        // The watcher and click listeners are wired right after inflation, before the view is
        // returned.
        initInputWatcher();
        return binding.getRoot();
    }

    public void setListener(ReasonInputListener listener) {
        this.listener = listener;
    }
}
