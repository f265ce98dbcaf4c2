/*
 * Holds four TextViews and one ImageView as public final fields for a data-binding layout;
 * concrete subclasses supply them through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected DetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView iconImage, TextView subtitleText, TextView titleText,
      TextView valueText) {
    // The superclass gets the binding component, root view and local field count first. The five
    // views are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
