/*
 * Concrete binding for the lend-items layout. Its static tables tell ViewDataBinding.mapBindings
 * that the root at index 0 includes two layouts, placed at indices 1 and 2, and the constructor
 * casts the resulting array into the base fields. invalidateAll, hasPendingBindings and
 * executeBindings each also act on both nested bindings, so work on this binding reaches the whole
 * tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

public class LendItemsBindingImpl extends LendItemsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root FrameLayout and 1 and 2 for the includes. The same count, 3,
        // is passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes are registered on the root at index 0. Each name is paired by position
        // with its slot and layout, so lend_item_staging goes to slot 1 and lend_item_renewal to
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"lend_item_staging", "lend_item_renewal"},
            new int[] {1, 2},
            new int[] {R.layout.lend_item_staging,
                R.layout.lend_item_renewal});
        sViewsWithIds = null;
    }

    public LendItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LendItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] hold the nested bindings created for the includes, and
        // bindings[0] holds the root FrameLayout that becomes container.
        super(bindingComponent, root, 2
            , (app.binding.ContentBinding) bindings[1]
            , (app.binding.RenewalBaseBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.lendItemStaging);
        setContainedBinding(this.lendItemRenewal);
        // Clears the tag that was read while mapping and then tags the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings report true until executeBindings clears
                // it.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so one call marks the whole tree for
        // rebinding.
        lendItemStaging.invalidateAll();
        lendItemRenewal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, even when this binding's own flags are
        // zero.
        if (lendItemStaging.hasPendingBindings()) {
            return true;
        }
        if (lendItemRenewal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the nested bindings run, so an
            // invalidateAll that arrives during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings in the same order as the includes: staging first, then renewal.
        executeBindingsOn(lendItemStaging);
        executeBindingsOn(lendItemRenewal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
