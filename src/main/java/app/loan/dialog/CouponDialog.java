/*
 * Shows a centred dialog with a stacked card list of coupons, a title with the coupon count, and
 * cancel and confirm buttons. The Builder creates the instance with newInstance, fills the
 * adapter, attaches the listener, and shows it in one call. setupViews runs in onCreateView and
 * reads the coupon count, so coupons must be in the adapter before the view is created. The window
 * gravity and size are set in onStart, once the Dialog exists.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import com.ry.sqd.ui.my.bean.CouponListBean.CouponBean;
import com.ry.sqd.widget.recycler.StackGravity;
import com.ry.sqd.widget.recycler.StackLayoutManager;
import com.stanfordtek.pinjamduit.R;

import app.binding.CouponDialogBinding;

import app.lend.adapter.GetCouponAdapter;

import app.util.AppUtils;
import app.util.ClickUtils;

import stack.StackLayoutConfig;

import java.util.List;

public class CouponDialog extends DialogFragment {
    /**
     * Created with the fragment, so setCoupons can fill it before any view exists.
     */
    private GetCouponAdapter couponAdapter = new GetCouponAdapter();
    private UseListener useListener;

    private CouponDialogBinding binding;

    private void applyWindowSettings() {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The background is a black colour with an alpha of 6 out of 255.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(6, 0, 0, 0)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 90 percent of the screen; for a 1080 px wide display that is 972 px, with a
        // fixed height of 340 dp.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9),
                ClickUtils.dpToPx(getContext(), 340));

    }

    public static CouponDialog newInstance(String rightText) {
        CouponDialog dialog = new CouponDialog();
        Bundle bundle = new Bundle();
        bundle.putString("rightBtnText", rightText);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupViews() {
        // The title is formatted from a string resource with the number of coupons as its
        // argument.
        binding.titleText.setText(getString(R.string.receiving_coupon, String.valueOf(couponAdapter.getItems().size())));
        Spannable spannable = new SpannableString(binding.titleText.getText().toString());
        // Colours two characters starting three places after the first "kan" in the title; if
        // "kan" starts at index 10, indices 13 and 14 are coloured.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FDD558")),
                binding.titleText.getText().toString().indexOf("kan") + 3,
                binding.titleText.getText().toString().indexOf("kan") + 3 + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(spannable);


        StackLayoutConfig config = new StackLayoutConfig();
        config.secondaryScale = 0.8F;
        config.scaleRatio = 0.4F;
        // With 5 coupons the stack shows at most 3 cards and starts with 4; with 1 coupon it shows
        // at most 1 and starts with 2.
        config.maxStackCount = Math.min(3, couponAdapter.getItems().size());
        config.initialStackCount = Math.max(2, couponAdapter.getItems().size() - 1);
        config.space = ClickUtils.dpToPx(getContext(), 15);
        config.gravity = StackGravity.TOP;
        StackLayoutManager layoutManager = new StackLayoutManager(config);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(couponAdapter);

        // Without a button text argument, the confirm button uses the use_now string.
        if (getArguments().getString("rightBtnText") == null) {
            binding.accomplishText.setText(R.string.use_now);
        } else {
            binding.accomplishText.setText(getArguments().getString("rightBtnText"));
        }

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
        // Adds the fragment in its own transaction under the given tag; commit is asynchronous, so
        // the view and window are set up later, not inside this call.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public void setCoupons(List<CouponBean> coupons) {
        // Replaces the adapter contents instead of appending, so calling it twice keeps only the
        // second list.
        couponAdapter.clearItems();
        couponAdapter.addItems(coupons);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_accomplish) {
            // The use callback runs before the activity check; dismiss only happens when the
            // activity is alive and the dialog is still showing.
            if (useListener != null) {
                useListener.onUse();
            }

            if (AppUtils.isActivityDead(getActivity())) {
                return;
            }

            if (getDialog().isShowing()) {
                dismiss();
            }
        } else if (id == R.id.tv_cancel) {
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
        // When no Dialog was created, dialog mode is turned off so the view is used as ordinary
        // fragment content.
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

        binding = CouponDialogBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    public void setUseListener(UseListener useListener) {
        this.useListener = useListener;
    }

    public interface UseListener {
        void onUse();
    }


    public static class Builder {
        private FragmentActivity activity;
        private String text;
        private List<CouponBean> coupons;
        private UseListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * build() also shows the dialog right away; setCoupons must have been called first, or the
         * adapter is given a null list.
         */
        public CouponDialog build() {
            CouponDialog dialog = CouponDialog.newInstance(text);
            dialog.setUseListener(listener);
            dialog.setCoupons(coupons);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;

        }

        public Builder setCoupons(List<CouponBean> coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder setButtonText(String text) {
            this.text = text;
            return this;
        }

        public Builder setOnConfirmListener(UseListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
