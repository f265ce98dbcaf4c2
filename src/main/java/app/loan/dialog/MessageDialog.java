/*
 * Shows a centred message dialog with optional text and up to two buttons, each reporting through
 * its own listener. The Builder puts the text and flags into the arguments, sets the optional
 * Spannable and listeners on the instance, and shows it. setupViews fills the views in
 * onCreateView; onStart applies cancelability and width and reads the close-on-confirm flag. A
 * confirm tap closes the dialog only when that flag is set; a cancel tap always closes it.
 */
package app.loan.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogLowerBinding;

import app.util.AppUtils;
import app.util.StringUtils;

public class MessageDialog extends DialogFragment {
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    /**
     * Overwritten in onStart from the isToClose argument, so its initial true only matters before
     * the dialog starts.
     */
    private boolean closeOnConfirm = true;
    private boolean buttonClicked;
    /**
     * A styled text set directly on the instance; it is not stored in the arguments, so a
     * recreated dialog falls back to the plain content string.
     */
    private Spannable content;

    private DialogLowerBinding binding;

    private void applyWindowSettings() {
        getDialog().setCancelable(getArguments().getBoolean("isCancel"));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(4, 0, 0, 0)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 82.6 percent of the screen, so 1080 px gives 892 px, and the current window
        // height is kept.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.826),
                getDialog().getWindow().getAttributes().height);

        closeOnConfirm = getArguments().getBoolean("isToClose");
    }

    private static MessageDialog newInstance(String content, String leftBtnText, String rightBtnText, boolean cancel, boolean isToClose) {
        MessageDialog dialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("leftBtnText", leftBtnText);
        bundle.putString("rightBtnText", rightBtnText);
        bundle.putBoolean("isCancel", cancel);
        bundle.putBoolean("isToClose", isToClose);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupViews() {
        String content = getArguments().getString("content") == null ?
                binding.contentText.getText().toString() : getArguments().getString("content");
        binding.contentText.setText(content);

        // The Spannable takes priority over the content argument, which it overwrites when both
        // are set.
        if (this.content != null) {
            binding.contentText.setText(this.content);
        }

        // The text view is hidden when neither source gives any text, leaving only the buttons.
        if (StringUtils.isEmpty(binding.contentText.getText().toString())) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
        }

        // A button whose text argument is null is hidden; the Builder leaves both texts null
        // unless setLeftText or setRightText is called.
        if (getArguments().getString("leftBtnText") == null) {
            binding.cancelText.setVisibility(View.GONE);
        } else {
            binding.cancelText.setText(getArguments().getString("leftBtnText"));
        }
        if (getArguments().getString("rightBtnText") == null) {
            binding.accomplishText.setVisibility(View.GONE);
        } else {
            binding.accomplishText.setText(getArguments().getString("rightBtnText"));
        }

        binding.cancelText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.cancelText.setOnClickListener(this::onClick);
        binding.accomplishText.setOnClickListener(this::onClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            applyWindowSettings();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_accomplish) {
            buttonClicked = true;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }

            if (AppUtils.isActivityDead(getActivity())) {
                return;
            }

            // With closeOnConfirm false, confirm only calls the listener and the dialog stays
            // open, so the caller must dismiss it.
            if (closeOnConfirm && getDialog().isShowing()) {
                dismiss();
            }
        } else if (id == R.id.tv_cancel) {
            buttonClicked = true;
            // The cancel listener runs only for the cancel button, not for back press or outside
            // touch when the dialog is cancelable.
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            if (AppUtils.isActivityDead(getActivity())) {
                return;
            }

            if (getDialog().isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        binding = DialogLowerBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    public void setContent(Spannable content) {
        this.content = content;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface DismissListener {
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public static class Builder {
        private FragmentActivity activity;
        private boolean cancelable = true;
        /**
         * Has no setter, so dialogs from build() always close on confirm.
         */
        private boolean closeOnConfirm = true;
        private String content;
        private String leftText;
        private String rightText;
        private Spannable spannable;
        private CancelListener cancelListener;
        private ConfirmListener confirmListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The instance is shown as soon as it is built; set the text and listeners on the Builder
         * before calling build().
         */
        public MessageDialog build() {
            MessageDialog dialog = MessageDialog.newInstance(content, leftText, rightText, cancelable, closeOnConfirm);
            dialog.setContent(spannable);
            dialog.setCancelListener(cancelListener);
            dialog.setConfirmListener(confirmListener);
            dialog.setDismissListener(null);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setCancelListener(CancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setRightText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }
    }
}
