/*
 * Holds typed references to the dialog_fece layout's ConstraintLayout root, its two ImageViews and
 * its one TextView. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and either returns a complete binding through the private constructor or throws at
 * the first missing child, so no field is ever null.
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

import com.stanfordtek.pinjamduit.R;

public final class DialogFeceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvRentBtn;

  private DialogFeceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView img, @NonNull TextView tvRentBtn) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
    this.tvRentBtn = tvRentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent. Attaching happens just below, and there parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_rent_btn;
      TextView tvRentBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRentBtn == null) {
        break missingId;
      }

      // This line runs only if bg, img and tv_rent_btn were all found. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFeceBinding((ConstraintLayout) rootView, bg, img, tvRentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
