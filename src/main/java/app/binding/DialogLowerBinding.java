/*
 * Binds a dialog layout that has a LinearLayout container and three text views: content, cancel
 * and accomplish. Only the three-argument inflate is offered, so callers always pass a parent and
 * an attach flag. bind checks the four ids in turn and throws, naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class DialogLowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final TextView accomplishText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  /**
   * The parameters tvAccomplish, tvCancel and tvContent are stored in accomplishText, cancelText
   * and contentText; they match the layout ids tv_accomplish, tv_cancel and tv_content.
   */
  private DialogLowerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Layout,
      @NonNull TextView tvAccomplish, @NonNull TextView tvCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.accomplishText = tvAccomplish;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent together with attachToParent true fails at addView, so attach only when
   * a real parent is given.
   */
  @NonNull
  public static DialogLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Lay;
      LinearLayout Layout = ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLowerBinding((RelativeLayout) rootView, Layout, tvAccomplish, tvCancel,
          tvContent);
    }
    // When the block is left by break, id holds the id whose lookup returned null, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
