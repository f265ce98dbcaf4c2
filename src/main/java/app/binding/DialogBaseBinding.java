/*
 * Abstract data-binding base that exposes ten views of a dialog layout (texts, relative layouts
 * and an icon) as final public fields. A concrete subclass passes the views to the constructor,
 * which hands the binding component, root and local field count on to ViewDataBinding and stores
 * the rest unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, RelativeLayout firstLayout,
      RelativeLayout secondLayout, TextView firstText, TextView secondText, ImageView iconView,
      RelativeLayout thirdLayout, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.iconView = iconView;
    this.thirdLayout = thirdLayout;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
