/*
 * Declares the nine view fields of the loan item layout and sets each one once in the constructor.
 * The concrete binding calls that constructor with views it has already located in the inflated
 * tree. The binding component, root view and local field count go straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoanItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView can;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RelativeLayout stateV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  protected LoanItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, TextView can, RelativeLayout rootLayout, RelativeLayout rlLayout,
      TextView tvMoneyTip, TextView tvMoney, RelativeLayout stateV, TextView timeTv,
      TextView tipTv) {
    // super has to run before the fields are set. _localFieldCount tells ViewDataBinding how many
    // observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.can = can;
    this.rootLayout = rootLayout;
    this.rlLayout = rlLayout;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoney = tvMoney;
    this.stateV = stateV;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
  }
}
