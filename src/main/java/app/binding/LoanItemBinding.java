/*
 * Data-binding implementation for the loan item layout, which has no bound variables and so only
 * locates views. The public constructor has mapBindings walk the inflated tree into a nine-slot
 * array, then passes those slots to the base class. Slot 0 is the root and slots 1 to 8 come from
 * the id table filled in the static block. mDirtyFlags, guarded by this object's lock, records
 * whether a rebind is pending, and executeBindings only clears it.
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

public class LoanItemBinding extends LoanItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sFecesIncludes = null;

  @Nullable
  private static final SparseIntArray sFecesViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1l;

  static {
    sFecesViewsWithIds.put(R.id.stateV, 1);
    sFecesViewsWithIds.put(R.id.tipTv, 2);
    sFecesViewsWithIds.put(R.id.can, 3);
    sFecesViewsWithIds.put(R.id.moneyLay, 4);
    sFecesViewsWithIds.put(R.id.moneyTipTv, 5);
    sFecesViewsWithIds.put(R.id.moneyTv, 6);
    sFecesViewsWithIds.put(R.id.timeTv, 7);
    sFecesViewsWithIds.put(R.id.btn, 8);
  }

  public LoanItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sFecesIncludes, sFecesViewsWithIds));
  }

  private LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach fields through the static table. For example, R.id.moneyLay is slot 4 and
    // becomes rlLayout, and R.id.moneyTv is slot 6 and becomes tvMoney. Slot 0, the root, is
    // passed as rootLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

}
