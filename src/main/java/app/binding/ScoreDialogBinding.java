/*
 * Binds the dialog_score layout: a ConstraintLayout root with three text buttons and one image.
 * inflate creates the tree and passes it to bind. bind finds the four children in a fixed order
 * and builds the binding only if all are present; otherwise it throws with the resource name of
 * the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class ScoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView doButton;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView unLikeButton;

  @NonNull
  public final TextView waitButton;

  private ScoreDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView doButton,
      @NonNull ImageView typeImage, @NonNull TextView unLikeButton, @NonNull TextView waitButton) {
    this.rootLayout = rootLayout;
    this.doButton = doButton;
    this.typeImage = typeImage;
    this.unLikeButton = unLikeButton;
    this.waitButton = waitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done explicitly below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so breaking out leaves it naming the missing view. For
    // example, if unLikeBtn is absent, doBtn and im_type are found, and waitBtn is never searched.
    missingId: {
      id = R.id.doBtn;
      TextView doButton = ViewBindings.findChildViewById(rootView, id);
      if (doButton == null) {
        break missingId;
      }

      id = R.id.im_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.unLikeBtn;
      TextView unLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (unLikeButton == null) {
        break missingId;
      }

      id = R.id.waitBtn;
      TextView waitButton = ViewBindings.findChildViewById(rootView, id);
      if (waitButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ScoreDialogBinding((ConstraintLayout) rootView, doButton, typeImage, unLikeButton,
          waitButton);
    }
    // The exception message names the missing view by its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
