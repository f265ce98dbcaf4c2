package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stanfordtek.pinjamduit.R;

public class DialogPrepayDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView originalAmountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmountText;

  private long mDirtyFlags = -1l;

  static {
    sViewsWithIds.put(R.id.ck_agreement, 1);
    sViewsWithIds.put(R.id.lAgreementTv, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.tv_rent_btn, 4);
    sViewsWithIds.put(R.id.feeTv, 5);
    sViewsWithIds.put(R.id.allOldMoneyTv, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.allMoneyTv, 8);
  }

  public DialogPrepayDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogPrepayDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.agreeCheckBox = (CheckBox) bindings[1];
    this.agreementText = (TextView) bindings[2];
    this.closeView = (ImageView) bindings[3];
    this.confirmButton = (TextView) bindings[4];
    this.feeText = (TextView) bindings[5];
    this.originalAmountText = (TextView) bindings[6];
    this.recyclerView = (RecyclerView) bindings[7];
    this.totalAmountText = (TextView) bindings[8];
    this.rootLayout = (RelativeLayout) bindings[0];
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
