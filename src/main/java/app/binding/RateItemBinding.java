/*
 * Data binding for a RelativeLayout item layout with five id-bearing views and no variables. The
 * public constructor has mapBindings collect the views into a six-slot array keyed by
 * sViewsWithIds. The private constructor hands slots 1 to 5 to DetailDataBinding and then marks
 * the binding dirty. executeBindings only clears the dirty flags, so a rebind sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class RateItemBinding extends DetailDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the array length of 6 must exceed the highest slot, 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.titleTv, 2);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.moneyTv, 3);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.rateTv, 4);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.btn, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than slot order: 5, 1, 3, 4,
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
        synchronized(this) {
                // One bit is enough because there are no variables. After this call
                // hasPendingBindings returns true until executeBindings resets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
