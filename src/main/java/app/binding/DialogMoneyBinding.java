/*
 * Binds the dialog_money layout. The inflate methods build the view tree and pass its root to
 * bind, which looks up the six required child views and throws, naming the first one absent.
 * Otherwise it wraps them with the RelativeLayout root in an immutable holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.DialogMoneyView;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView maxMoneyTv;

    @NonNull
    public final TextView minMoneyTv;

    @NonNull
    public final TextView moneyTv;

    /**
     * Typed as the custom DialogMoneyView, so the view with id moneyView must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DialogMoneyView moneyView;

    @NonNull
    public final TextView oldMoneyBtn;

    @NonNull
    public final TextView upgradeBtn;

    /**
     * Argument order in bind must match this list. Five parameters are TextView, so a swap would
     * compile and attach the wrong text view.
     */
    private DialogMoneyBinding(@NonNull RelativeLayout root, @NonNull TextView maxMoneyTv,
            @NonNull TextView minMoneyTv, @NonNull TextView moneyTv,
            @NonNull DialogMoneyView moneyView, @NonNull TextView oldMoneyBtn,
            @NonNull TextView upgradeBtn) {
        this.root = root;
        this.maxMoneyTv = maxMoneyTv;
        this.minMoneyTv = minMoneyTv;
        this.moneyTv = moneyTv;
        this.moneyView = moneyView;
        this.oldMoneyBtn = oldMoneyBtn;
        this.upgradeBtn = upgradeBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than parent.
        // parent must be non-null when attachToParent is true, and it only supplies LayoutParams
        // until the addView below.
        View root = inflater.inflate(R.layout.dialog_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoneyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's id.
        missingId: {
            id = R.id.maxMoneyTv;
            TextView maxMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (maxMoneyTv == null) {
                break missingId;
            }

            id = R.id.minMoneyTv;
            TextView minMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (minMoneyTv == null) {
                break missingId;
            }

            id = R.id.moneyTv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.moneyView;
            DialogMoneyView moneyView = ViewBindings.findChildViewById(rootView, id);
            if (moneyView == null) {
                break missingId;
            }

            id = R.id.oldMoneyBtn;
            TextView oldMoneyBtn = ViewBindings.findChildViewById(rootView, id);
            if (oldMoneyBtn == null) {
                break missingId;
            }

            id = R.id.upgradeBtn;
            TextView upgradeBtn = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new DialogMoneyBinding((RelativeLayout) rootView, maxMoneyTv, minMoneyTv,
                    moneyTv, moneyView, oldMoneyBtn, upgradeBtn);
        }
        // The message carries the resource name, such as package:id/upgradeBtn, instead of the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
