/*
 * Abstract data-binding base for a repayment list row. It holds two plain Views, three TextViews
 * and an ImageView, and hands the binding component, root and local field count to
 * ViewDataBinding. A subclass maps the layout's views into these constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RepaymentItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView oldDayTv;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topLine;

  protected RepaymentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView dayTv, TextView oldDayTv, ImageView stateImg, TextView titleTv,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.dayTv = dayTv;
    this.oldDayTv = oldDayTv;
    this.stateImg = stateImg;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }
}
