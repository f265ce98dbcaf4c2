/*
 * Data-binding implementation for the notice item layout, which has no bound variables.
 * mapBindings fills a four-slot array: slot 0 is the ConstraintLayout root and slots 1 to 3 are
 * the ids registered in the static block. The constructor hands those views to the base class. A
 * dirty-flag field, read and written under this object's lock, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

public class NoticeItemBinding extends NoticeItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sFecesIncludes = null;

  @Nullable
  private static final SparseIntArray sFecesViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1l;

  static {
    sFecesViewsWithIds.put(R.id.headImg, 1);
    sFecesViewsWithIds.put(R.id.nameTv, 2);
    sFecesViewsWithIds.put(R.id.bodyTv, 3);
  }

  public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sFecesIncludes, sFecesViewsWithIds));
  }

  private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (R.id.bodyTv) becomes notice, slot 1 (R.id.headImg) becomes noticeIv, and slot 2
    // (R.id.nameTv) becomes noticeTv.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and calls requestRebind, so a first binding pass is
    // requested as soon as the binding is built.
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
