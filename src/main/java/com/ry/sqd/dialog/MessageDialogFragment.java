/*
 * Shows a centred message dialog with an optional title, body, custom view and up to two buttons.
 * Builder gathers texts, flags and callbacks. build() passes the strings and two flags through
 * newInstance into the arguments bundle, sets the spannable, listeners and custom view as plain
 * fields, and then shows the fragment at once. onCreateView inflates the layout and fills it from
 * those values, and onStart sizes the window and reads the close flag. A button click sets
 * buttonClicked before dismissing, so onDismiss reports cancel() only for dismissals that did not
 * come from a button.
 */
package com.ry.sqd.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.AlertDialogBinding;

import app.util.StringUtils;
import app.util.AppUtils;

public class MessageDialogFragment extends DialogFragment {
    private AlertDialogBinding binding;
    private OnRightClickListener rightListener;
    private OnLeftClickListener leftListener;
    private OnDismissCallback dismissListener;
    /**
     * Set by either button before it dismisses; onDismiss reads it to tell a button close from any
     * other dismissal.
     */
    private boolean buttonClicked;
    private View customView;
    private Spannable content;
    /**
     * Starts true but is replaced in onStart from the isToClose argument, so the Builder's
     * closeOnConfirm value is the one that governs the right button.
     */
    private boolean closeOnConfirm = true;

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is not shown as one, and then the window cannot be
        // configured.
        if (getDialog() != null) {
            applyWindowSettings();
        }
    }

    private void applyWindowSettings() {
        // Arguments must have been set through newInstance; both flags are read from the keys
        // written there.
        getDialog().setCancelable(getArguments().getBoolean("isCancel"));
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = (getActivity()).getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is 82.6% of the screen, truncated. A 1080 px wide display gives (int) 892.08 =
        // 892 px, and the height stays as the window already has it.
        int width = (int) (metrics.widthPixels * 0.826);
        getDialog().getWindow().setLayout(width, params.height);
        closeOnConfirm = getArguments().getBoolean("isToClose");
    }

    /**
     * The keys written here are the ones bindContent and applyWindowSettings read back. A null
     * text is stored as null, which later keeps the layout default for title and content and hides
     * a button.
     */
    private static MessageDialogFragment newInstance(String title, String content, String leftText, String rightText, boolean isCancel, boolean isToClose) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("leftBtnText", leftText);
        bundle.putString("rightBtnText", rightText);
        bundle.putBoolean("isCancel", isCancel);
        bundle.putBoolean("isToClose", isToClose);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void bindContent() {
        // A null title argument keeps whatever text the layout already holds instead of blanking
        // it; the content line does the same.
        binding.titleText.setText(getArguments().getString("title") == null ? binding.titleText.getText().toString() : getArguments().getString("title"));
        binding.contentText.setText(getArguments().getString("content") == null ? binding.contentText.getText().toString() : getArguments().getString("content"));
        // A spannable passed through setContent overrides any plain content string.
        if (content != null) {
            binding.contentText.setText(content);
        }
        // Visibility is decided after all text is set, so an empty string or an empty spannable
        // collapses the view with GONE.
        if (StringUtils.isEmpty(binding.titleText.getText().toString()))
            binding.titleText.setVisibility(View.GONE);
        else
            binding.titleText.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(binding.contentText.getText().toString()))
            binding.contentText.setVisibility(View.GONE);
        else
            binding.contentText.setVisibility(View.VISIBLE);
        // A button is hidden only on a null argument; an empty string still shows an empty button.
        if (getArguments().getString("leftBtnText") == null)
            binding.cancelText.setVisibility(View.GONE);
        else {
            binding.cancelText.setText(getArguments().getString("leftBtnText"));
            // Longer labels get a smaller font. A 6-character label stays at 16sp, and a
            // 13-character label drops to 14sp.
            binding.cancelText.setTextSize((binding.cancelText.getText().length() > 12) ? 14f : 16f);
        }
        if (getArguments().getString("rightBtnText") == null)
            binding.accomplishText.setVisibility(View.GONE);
        else {
            binding.accomplishText.setText(getArguments().getString("rightBtnText"));
            binding.accomplishText.setTextSize((binding.accomplishText.getText().length() > 12) ? 14f : 16f);
        }
        if (customView != null) {
            binding.innerLayout.setVisibility(View.VISIBLE);
            // addView needs a view without a parent, and innerLayout is shown only when a custom
            // view was given.
            binding.innerLayout.addView(customView);
        }
        // Both buttons share one handler, which dispatches on the clicked view's id.
        binding.cancelText.setOnClickListener(this::onButtonClick);
        binding.accomplishText.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Uses a manual transaction so commitAllowingStateLoss can be used, which does not throw
        // when the activity's state is already saved.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        // onShow fires right after the commit is scheduled, before the dialog is actually created
        // or visible.
        if (null != dismissListener) dismissListener.onShow();
    }

    public void onButtonClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_accomplish) {
            // Set before the listener runs so that the dismiss that follows is not reported as a
            // cancel.
            buttonClicked = true;
            if (rightListener != null) {
                rightListener.onRightClick();
            }
            // Stops here when AppUtils reports the activity invalid, so the dialog is not touched
            // after the listener has run in that state.
            if (AppUtils.isActivityInvalid(getActivity()))
                return;
            // The right button closes the dialog only when closeOnConfirm is set; otherwise the
            // dialog stays open after the callback.
            if (closeOnConfirm && getDialog().isShowing()) {
                dismiss();
            }
        } else if (viewId == R.id.tv_cancel) {
            buttonClicked = true;
            if (leftListener != null) {
                leftListener.onClick();
            }
            if (AppUtils.isActivityInvalid(getActivity()))
                return;
            // The left button always closes the dialog when it is showing, whatever closeOnConfirm
            // holds.
            if (getDialog().isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no dialog attached, the fragment's own cancelable flag is cleared.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // cancel() reports dismissals that neither button caused, such as a back press when the
        // dialog is cancelable.
        if (!buttonClicked && dismissListener != null)
            dismissListener.cancel();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title feature has to be requested before the content is installed, so it is done
            // here rather than in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The layout is inflated without attaching it to the container; the returned root becomes
        // the dialog's content.
        binding = AlertDialogBinding.inflate(inflater, container, false);
        bindContent();
        return binding.getRoot();
    }

    private void setCustomView(View view) {
        customView = view;
    }

    public void setContent(Spannable content) {
        this.content = content;
    }

    public void setLeftListener(OnLeftClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setDismissListener(OnDismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRightListener(OnRightClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public interface OnDismissCallback {
        void onShow();

        void cancel();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }


    public interface OnLeftClickListener {
        void onClick();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private String contentText;
        private String leftText;
        private String rightText;
        private View customView;
        /**
         * Both flags default to true: the dialog is cancelable, and the right button closes it
         * unless the caller says otherwise.
         */
        private boolean cancelable = true;
        private boolean closeOnConfirm = true;
        private OnRightClickListener rightListener;
        private OnLeftClickListener leftListener;
        private OnDismissCallback dismissListener;
        private Spannable contentSpannable;

        public Builder(@NonNull FragmentActivity activity) {
            this.activity = activity;
        }

        public MessageDialogFragment build() {
            MessageDialogFragment fragment = MessageDialogFragment.newInstance(title, contentText, leftText, rightText, cancelable, closeOnConfirm);
            // Only the arguments bundle survives re-creation of the fragment by the system. The
            // spannable, listeners and custom view are set as plain fields on this instance.
            fragment.setContent(contentSpannable);
            fragment.setLeftListener(leftListener);
            fragment.setRightListener(rightListener);
            fragment.setDismissListener(dismissListener);
            fragment.setCustomView(customView);
            // build() both creates and shows the dialog, tagged with the class's simple name.
            fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
            return fragment;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentRes(@StringRes int contentText) {
            // Resource ids are resolved at once through the activity, so the text is fixed when
            // the setter is called.
            this.contentText = activity.getString(contentText);
            return this;
        }

        public Builder setContent(Spannable contentText) {
            // Stored apart from the plain content text; when both are set, the spannable is what
            // gets displayed.
            this.contentSpannable = contentText;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setLeftTextRes(@StringRes int contentText) {
            this.leftText = activity.getString(contentText);
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftListener(OnLeftClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder setDismissListener(OnDismissCallback listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setRightTextRes(@StringRes int contentText) {
            this.rightText = activity.getString(contentText);
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightListener(OnRightClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCloseOnConfirm(boolean close) {
            this.closeOnConfirm = close;
            return this;
        }

    }

}
