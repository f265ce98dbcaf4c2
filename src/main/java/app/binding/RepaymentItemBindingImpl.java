/*
 * Concrete binding for the repayment row. sViewsWithIds gives each of six id'd views a slot in the
 * array that mapBindings returns, with the root RelativeLayout at slot 0, and the constructor
 * casts those slots into the base fields. There are no variables or expressions, so the dirty flag
 * only records whether a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

public class RepaymentItemBindingImpl extends RepaymentItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes, so sIncludes is null and only id-to-slot entries are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        // The titleTv field is filled from the view with id titTv, slot 1. Each slot number here
        // must match the index cast in the constructor.
        sViewsWithIds.put(R.id.titTv, 1);
        sViewsWithIds.put(R.id.topLine, 2);
        sViewsWithIds.put(R.id.bottomLine, 3);
        sViewsWithIds.put(R.id.stateImg, 4);
        sViewsWithIds.put(R.id.dayTv, 5);
        sViewsWithIds.put(R.id.oldDayTv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RepaymentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: the six mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RepaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bottomLine
        // is slot 3 but is passed first, and titleTv is slot 1 but is passed fifth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is kept here because no base field holds it. Its tag is cleared, and setRootTag
        // then tags it with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero until executeBindings runs, which is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, execution only resets the flag under the same lock that the setters
        // use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
