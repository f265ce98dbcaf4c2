/*
 * Exposes the dialog_feedback layout's RelativeLayout root and five child views as typed fields.
 * inflate creates the tree and hands its root to bind. bind locates close, done, input_feedback,
 * number and titleTv in that order and builds the binding only when all five exist; otherwise it
 * throws, naming the first absent id.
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

public final class FeedbackDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView titleTv;

  private FeedbackDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView done, @NonNull EditText inputFeedback, @NonNull TextView number,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.inputFeedback = inputFeedback;
    this.number = number;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root. When attachToParent
    // is true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return, so control reaches the throw with id set to the lookup that
    // failed. For example, if close and done are found but input_feedback is not, id is
    // R.id.input_feedback.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.input_feedback;
      // findChildViewById returns a plain View. If the view at this id is not an EditText, this
      // cast throws ClassCastException instead of the missing-view exception.
      EditText inputFeedback = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((RelativeLayout) rootView, close, done, inputFeedback,
          number, titleTv);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. For an
    // id it cannot resolve, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
