/*
 * Shows a centered coupon prompt as a DialogFragment. The Builder stores a listener and an amount
 * string, and build() creates the fragment through newInstance, which puts the amount into the
 * fragment arguments. build() then attaches the listener and commits the fragment to the
 * activity's fragment manager. onCreateView formats the prompt text with that amount, colors the
 * amount part and routes both buttons to onClick, where confirm calls the listener and either
 * button dismisses the dialog.
 */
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

import app.binding.CouponToLoanBinding;
import app.util.AppUtils;
import app.util.SpanUtils;

public class CouponDialog2 extends DialogFragment {
    
    private CouponToLoanBinding binding;
    
    private OnAccomplishListener listener;
    
    /**
     * Set dialog to pop-up at the center of the window.
     */
    private void setupWindow() {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The background is black with an alpha of 6 out of 255, so it is almost fully see-through
        // behind the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x06000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both sizes come from the screen width only: on a 1080 px wide display the window becomes
        // 864 px wide and 1036 px tall.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
                (int) (dm.widthPixels * 0.96));
    }
    
    /**
     * The amount goes into the fragment arguments under the key steep, which onCreateView reads
     * back, so it survives the framework recreating the fragment, unlike the listener field.
     */
    public static CouponDialog2 newInstance(String steep) {
        CouponDialog2 dialog = new CouponDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("steep", steep);
        dialog.setArguments(bundle);
        return dialog;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Window setup runs in onStart, once the dialog and its window exist, and is skipped when
        // the fragment is shown without a dialog.
        if (getDialog() != null) {
            setupWindow();
        }
    }
    
    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment in its own transaction under the given tag instead of using the base
        // show; commit only schedules it, so the view is created later, not within this call.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }
    
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_accomplish:
                // The listener runs before the activity check, so confirm is reported even when
                // the dialog can no longer be dismissed.
                if (listener != null) listener.onAccomplish();
                //Skip dismissing when the host activity is already gone
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog().isShowing()) dismiss();
                break;
            case R.id.tv_cancel:
                //Skip dismissing when the host activity is already gone
                if (AppUtils.isActivityDead(getActivity())) return;
                if (getDialog().isShowing()) dismiss();
                break;
        }
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog the fragment is told not to show one, so its view is used as a plain
        // embedded view.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Removing the title must happen before the dialog's content view is set, which is why
            // it is done at the start of view creation.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //Set up layout binding
        binding = CouponToLoanBinding.inflate(inflater, container, false);
        binding.contentText.setText(String.format(getString(R.string.coupon_toLoan),getArguments().getString("steep")));
        // The color span runs from the first Rp in the already formatted text to the start of the
        // fixed closing sentence, so only the amount part gets theme_color.
        SpanUtils.setColorSpan(getContext(),binding.contentText,binding.contentText.getText().toString().indexOf("Rp"),binding.contentText.getText().toString().indexOf(" yang belum digunakan. Gunakan sekarang!"),R.color.theme_color);
        //Button clicks
        binding.cancelText.setOnClickListener(this::onClick);
        binding.accomplishText.setOnClickListener(this::onClick);
        return binding.getRoot();
    }
    
    public void setListener(OnAccomplishListener listener) {
        this.listener = listener;
    }
    
    /**
     * Dialog callback
     */
    public interface OnAccomplishListener {
        /**
         * Okay callback processing
         */
        void onAccomplish();
        
    }
    
    /**
     * Builds and shows a CouponDialog2
     */
    public static class Builder {
        
        private OnAccomplishListener listener;
        private FragmentActivity activity;
        private String steep;
        
        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }
        
        public CouponDialog2 build() {
            CouponDialog2 dialog = CouponDialog2.newInstance(steep);
            dialog.setListener(listener);
            // build both creates and shows the dialog, so setOnConfirmListener and setAmount must
            // be called before it; the class simple name serves as the fragment tag.
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return dialog;
        }
        
        public Builder setOnConfirmListener(OnAccomplishListener listener) {
            this.listener = listener;
            return this;
        }
        
        public Builder setAmount(String steep) {
            this.steep = steep;
            return this;
        }
    }
}
