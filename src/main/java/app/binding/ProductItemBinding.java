/*
 * Binds a product item whose root is a ConstraintLayout. The static table maps six view ids to
 * slots 1 to 6, and mapBindings fills a seven-slot array with slot 0 for the root. The constructor
 * passes those slots up in ProductBaseBinding's parameter order. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class ProductItemBinding extends ProductBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.productImg, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.bodyTv, 4);
    sViewsWithIds.put(R.id.chooseImg, 5);
    sViewsWithIds.put(R.id.offTv, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // holder for pending changes
  private long mDirtyFlags = -1L;

  public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not passed in numeric order: 1 is bg, 4 bodyTv, 5 chooseImg, 6 offTv, 2
    // productImg and 3 titleTv, matching backgroundImage, bodyText, chooseImage, offText,
    // productImage and titleText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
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
  protected void executeBindings() {
    synchronized (this) {
      // hasPendingBindings reports true from construction until this runs, since mDirtyFlags
      // starts at -1 and invalidateAll sets it to 1.
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
