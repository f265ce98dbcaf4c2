/*
 * Binds a ConstraintLayout card holding a text, two images and a Group through the data-binding
 * runtime, with no variables to bind. mapBindings collects the views into a five-slot array, and
 * the private constructor hands them to the superclass. The dirty flags only record whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class ImageCardBinding extends ConstraintBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the mapBindings array that receives the view. Slot 0 holds the
        // root, so 1 to 4 fill the rest of the five.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.group, 4);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered here to match the superclass parameters: root, group, img,
        // img2, then tv1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
