/*
 * Binds the coupon layout, which has a tab bar and an embedded list layout exposed as its own
 * nested binding. Both inflate overloads delegate to bind. bind resolves pullLay first, wraps it
 * with SwipeListBinding.bind, then resolves tabLay; a missing id throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.stanfordtek.pinjamduit.R;

/**
 * A view binding class for the layout file {@code act_coupon.xml}.
 */
public final class CouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * A binding object rather than a View: the children of the pullLay view are reached through
     * this field's own members.
     */
    @NonNull
    public final SwipeListBinding pullLayout;

    @NonNull
    public final TabLayout tabLayout;

    private CouponBinding(@NonNull RelativeLayout root, @NonNull SwipeListBinding pullLayout,
                @NonNull TabLayout tabLayout) {
        this.root = root;
        this.pullLayout = pullLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView so that bind
        // receives the inflated root rather than parent, and a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.act_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pullLay;
            View pullLay = ViewBindings.findChildViewById(rootView, id);
            if (pullLay == null) {
                break missingId;
            }
            // Runs before tabLay is looked up, so anything thrown while binding the nested layout
            // leaves this method before tabLay is checked.
            SwipeListBinding binding_pullLay = SwipeListBinding.bind(pullLay);

            id = R.id.tabLay;
            TabLayout tabLay = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLay == null) {
                break missingId;
            }

            return new CouponBinding((RelativeLayout) rootView, binding_pullLay, tabLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
