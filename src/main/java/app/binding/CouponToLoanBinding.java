package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class CouponToLoanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accomplishText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView contentText;

    private CouponToLoanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accomplishText, @NonNull TextView cancelText, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.accomplishText = accomplishText;
        this.cancelText = cancelText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponToLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_coupon_to_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponToLoanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_accomplish;
            TextView accomplishText = ViewBindings.findChildViewById(rootView, id);
            if (accomplishText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new CouponToLoanBinding((ConstraintLayout) rootView, accomplishText, cancelText, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
