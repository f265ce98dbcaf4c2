/*
 * Abstract data binding base that holds five typed views of a state item as final public fields.
 * StateItemBindingImpl supplies them from its slot array and passes component, root and idx on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLine;

  /**
   * Views arrive in alphabetical field order, not in the slot order used by StateItemBindingImpl,
   * so callers must match them by position.
   */
  protected StateItemBinding(Object component, View root, int idx,
      TextView bodyText, View bottomLine, ImageView stateImage, TextView titleText, View topLine) {
    super(component, root, idx);
    this.bodyText = bodyText;
    this.bottomLine = bottomLine;
    this.stateImage = stateImage;
    this.titleText = titleText;
    this.topLine = topLine;
  }
}
