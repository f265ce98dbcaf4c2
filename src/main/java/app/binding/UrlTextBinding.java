/*
 * Data binding for a LinearLayout root holding the TextView tv_url, which goes up to
 * AbstractTextBinding from slot 1 of a two-slot array built by mapBindings. No variables are
 * bound: invalidateAll sets mDirtyFlags and asks for a rebind, and executeBindings only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class UrlTextBinding extends AbstractTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_url, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // holder for pending changes
  private long mDirtyFlags = -1L;

  public UrlTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers slot 0 for the root and slot 1 for tv_url.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UrlTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // mDirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so this returns
      // true until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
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
