/*
 * Abstract data-binding base for a layout that wraps two included layouts in a FrameLayout. It
 * stores the two nested bindings and the container, and passes the component, root and local field
 * count straight to ViewDataBinding. A subclass supplies the views and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LendItemsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ContentBinding lendItemStaging;

  @NonNull
  public final RenewalBaseBinding lendItemRenewal;

  @NonNull
  public final FrameLayout container;

  protected LendItemsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBinding lendItemStaging, RenewalBaseBinding lendItemRenewal, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lendItemStaging = lendItemStaging;
    this.lendItemRenewal = lendItemRenewal;
    this.container = container;
  }
}
