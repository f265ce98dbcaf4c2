/*
 * Data binding class for a layout with three children under a RelativeLayout root; it hands the
 * children up to ContentBinding2. It binds no variables: invalidateAll marks it dirty and requests
 * a rebind, and executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class StepStatusBinding extends ContentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array that mapBindings fills with four
        // slots. Slot 0 is cast as the root; for example, stepTv lands in slot 3, which the
        // constructor passes first to super.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_status, 2);
        viewsWithIds.put(R.id.stepTv, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1 until
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    public StepStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private StepStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
