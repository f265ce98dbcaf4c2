/*
 * Abstract data-binding base that holds a content View and a title TextView and forwards the
 * binding component, root and local field count to ViewDataBinding. TvLineBindingImpl fills both
 * fields from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView titleView;

  protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
