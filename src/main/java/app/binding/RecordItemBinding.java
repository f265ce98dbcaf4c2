/*
 * Data binding for a record item row that passes five text views on to TextFieldsBinding and keeps
 * the root RelativeLayout itself. The static table tells mapBindings which slot each id fills, and
 * the private constructor hands those slots to the superclass. The dirty flag only records whether
 * a rebind is pending, because executeBindings binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class RecordItemBinding extends TextFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 5; slot 0 holds the root, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moneyTv, 1);
        sViewsWithIds.put(R.id.can, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.tipTv, 4);
        sViewsWithIds.put(R.id.timeTv, 5);
    }

    public RecordItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so the only work is clearing the flag; the lock guards
            // it against concurrent invalidateAll calls.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot from the table: bindings[2] is can, [1] moneyTv, [5]
        // timeTv, [4] tipTv and [3] titleTv, and this order must match the superclass
        // constructor's. A field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[2], (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[3]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, and the invalidateAll call below sets
        // the flag to 1 and requests a rebind.
        setRootTag(root);
        // Invalidate to rebuild the bindings.
        invalidateAll();
    }
}
