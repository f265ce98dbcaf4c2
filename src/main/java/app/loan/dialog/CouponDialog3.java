package app.loan.dialog;

import android.annotation.SuppressLint;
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

import app.binding.DialogGetCouponBinding;
import app.util.AppUtils;

/**
 * 认证中途离开时的挽留弹框：完成剩下的认证步骤即可领券（code = 离开的步骤），“完成”回到该步骤
 */
public class CouponDialog3 extends DialogFragment {

    private DialogGetCouponBinding binding;

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static CouponDialog3 newInstance(String code) {
        CouponDialog3 dialog = new CouponDialog3();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupWindow() {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x06000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_accomplish:
                if (listener != null) listener.onConfirm();
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog() != null && getDialog().isShowing()) dismiss();
                break;
            case R.id.tv_cancel:
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog() != null && getDialog().isShowing()) dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogGetCouponBinding.inflate(inflater, container, false);
        binding.cancelText.setOnClickListener(this::onClick);
        binding.accomplishText.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    public static class CouponDialogBuilder {

        private final FragmentActivity activity;
        private String code;
        private OnConfirmListener listener;

        public CouponDialogBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public CouponDialogBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public CouponDialogBuilder setOnConfirm(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public CouponDialog3 build() {
            CouponDialog3 dialog = CouponDialog3.newInstance(code);
            dialog.listener = listener;
            dialog.show(activity.getSupportFragmentManager(), CouponDialog3.class.getSimpleName());
            return dialog;
        }
    }
}
