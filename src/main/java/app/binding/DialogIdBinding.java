/*
 * Binds the dialog_id layout, a RelativeLayout with an EditText, a title TextView, a close
 * ImageView, two action TextViews and a bottom RelativeLayout. bind looks up the six children in
 * order and throws with the name of the first one missing. inflate inflates the layout, optionally
 * attaches it to parent, then calls bind. Only the three-argument inflate is offered, so there is
 * no parentless shortcut.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

public final class DialogIdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView rewriteText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and it calls this only after each argument has been found.
   */
  private DialogIdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView closeIcon,
      @NonNull TextView doneText, @NonNull EditText idInput, @NonNull TextView rewriteText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.doneText = doneText;
    this.idInput = idInput;
    this.rewriteText = rewriteText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Here bottomLay must be a RelativeLayout, while DialogHasSignBinding casts the same id to
      // ConstraintLayout. Each cast therefore depends on which layout the root came from.
      id = R.id.bottomLay;
      RelativeLayout bottomLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.edId;
      // The input field must be an EditText or a subclass; a plain TextView with this id causes a
      // ClassCastException.
      EditText idInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.rewrite;
      TextView rewriteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewriteText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogIdBinding((RelativeLayout) rootView, bottomLayout, closeIcon, doneText,
          idInput, rewriteText, titleText);
    }
    // id still holds the id of the lookup that failed, since each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and may be null when attachToParent is false; addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
