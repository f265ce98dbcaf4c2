/*
 * Fills the five StateItemBinding views from a six-slot array built by mapBindings, with the
 * RelativeLayout root in slot 0. No variables are bound, so m_dirtyFlags only records whether
 * executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class StateItemBindingImpl extends StateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers set the indices read in the private constructor. topLine is slot 1,
        // so it is passed last as bindings[1].
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.bottomLine, 2);
        sViewsWithIds.put(R.id.stateImg, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.bodyTv, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until executeBindings runs.
     * Access is guarded by synchronized(this).
     */
    private long m_dirtyFlags = -1L;

    public StateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts the root slot plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            m_dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return m_dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            m_dirtyFlags = 1L;
        }
        requestRebind();
    }

    private StateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (View) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at once.
        invalidateAll();
    }
}
