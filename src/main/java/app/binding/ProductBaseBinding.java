/*
 * Abstract data-binding base that holds six final view references, three ImageViews and three
 * TextViews, for subclasses to fill. The constructor forwards the binding component, root view and
 * count of observed local fields to ViewDataBinding, then stores the views in the order of its
 * parameters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final TextView offText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  protected ProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView bodyText, ImageView chooseImage, TextView offText,
      ImageView productImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bodyText = bodyText;
    this.chooseImage = chooseImage;
    this.offText = offText;
    this.productImage = productImage;
    this.titleText = titleText;
  }
}
