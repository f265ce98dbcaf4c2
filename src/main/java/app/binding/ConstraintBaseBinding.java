/*
 * Abstract data-binding base that exposes a ConstraintLayout, a Group, two ImageViews and a
 * TextView as final fields. A subclass finds these views and passes them up through the protected
 * constructor, together with its binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  protected ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, Group group, ImageView firstImage, ImageView secondImage,
      TextView textView) {
    // The superclass is built first; the five views are stored afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.group = group;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }
}
