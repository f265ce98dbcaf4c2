/*
 * Shows a bottom dialog where the user enters and confirms an ID number, with clear, confirm and
 * close buttons. The Builder passes title, prefilled content and cancelability as arguments,
 * attaches the confirm listener, and shows the dialog. setupViews fills the views in onCreateView,
 * and onStart applies cancelability and window size from the same arguments. On confirm, the input
 * is checked before the listener is called and the dialog closed.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import app.binding.DialogIdBinding;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class IdCardDialog extends DialogFragment {
    private InputConfirmListener confirmListener;

    private DialogIdBinding binding;

    private void applyWindowSettings() {
        // Back-press and outside-touch cancel follow the isCancel argument, which defaults to
        // false when the Builder's setCancelable is never called.
        getDialog().setCancelable(getArguments().getBoolean("isCancel"));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(4, 0, 0, 0)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Negative layout constants such as match or wrap content are kept; a pixel height is
        // reduced to 80 percent, so 1000 px becomes 800 px.
        int height = getDialog().getWindow().getAttributes().height;
        getDialog().getWindow().setLayout(dm.widthPixels,
                height < 0 ? height : (int) (height * 0.8));
    }

    private static IdCardDialog newInstance(String title, String content, boolean cancel) {
        IdCardDialog dialog = new IdCardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putBoolean("isCancel", cancel);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupViews() {
        // The Builder has no title setter, so a dialog made by build() keeps the title text from
        // the layout.
        String title = getArguments().getString("title") == null ?
                binding.titleText.getText().toString() : getArguments().getString("title");
        binding.titleText.setText(title);

        // The formatter is attached before the prefilled content is set, so the content shown is
        // already formatted by it.
        BankCardFormatter idCardFormatter = new BankCardFormatter(binding.idInput, 19);
        idCardFormatter.apply(BankCardFormatter.CardNumberType.bankCardNumberType);
        binding.idInput.setText(getArguments().getString("content"));

        binding.rewriteText.setOnClickListener(this::onClick);
        binding.doneText.setOnClickListener(this::onClick);
        binding.closeIcon.setOnClickListener(this::onClick);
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

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Taps that come too quickly after an earlier one are ignored, so the listener cannot fire
        // twice for a double tap.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        // The switch on R.id values needs the SuppressLint annotation on this method.
        switch (id) {
            case R.id.rewrite:
                binding.idInput.setText("");
                break;
            case R.id.done:
                if (StringUtils.isEmpty(binding.idInput.getText().toString())) {
                    ToastUtils.showShortToast("Masukkan Konfirmasi E-KTP");
                    return;
                }

                // Spaces inserted by the formatter are removed only for validation; the listener
                // receives the text as shown, spaces included.
                if (StringUtils.isValidIdCard(binding.idInput.getText().toString().replaceAll(" ", ""))) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(binding.idInput.getText().toString());
                    }
                } else {
                    // Invalid input shows a toast and returns, so the dialog stays open for
                    // correction.
                    ToastUtils.showShortToast("Format salah！");
                    return;
                }

                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }

                // Dismiss is reached only after a valid entry, and only while the activity is
                // alive and the dialog is showing.
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
            case R.id.close:
                if (AppUtils.isActivityDead(getActivity())) {
                    return;
                }

                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a Dialog, dialog mode is switched off so the layout is used as normal fragment
        // content.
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

        binding = DialogIdBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();

    }

    public void setConfirmListener(InputConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface InputConfirmListener {
        void onConfirm(String content);
    }

    public static class Builder {
        private FragmentActivity activity;
        private boolean cancelable;
        private String title;
        private String content;
        private InputConfirmListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Creates, configures and shows the dialog in one call; the returned instance is already
         * committed to the fragment manager.
         */
        public IdCardDialog build() {
            IdCardDialog dialog = IdCardDialog.newInstance(title, content, cancelable);
            dialog.setConfirmListener(listener);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setListener(InputConfirmListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
