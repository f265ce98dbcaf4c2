/*
 * Binds the dialog_alert_code layout: a RelativeLayout root holding an EditText and four
 * TextViews. Only the three-argument inflate exists, so callers must give a parent, or null, and
 * say whether to attach. bind then finds the five children by id in a fixed order and, at the
 * first one missing, throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText graphCodeInput;

  /**
   * Cast as a TextView even though it is found under iv_graph_code, so that view in the layout
   * must be a TextView.
   */
  @NonNull
  public final TextView graphCodeImg;

  @NonNull
  public final TextView accomplishTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private DialogAlertCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText graphCodeInput, @NonNull TextView graphCodeImg,
      @NonNull TextView accomplishTv, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.graphCodeInput = graphCodeInput;
    this.graphCodeImg = graphCodeImg;
    this.accomplishTv = accomplishTv;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with several views missing, the message names the first
      // one in this sequence.
      id = R.id.et_graph_code;
      EditText graphCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      TextView graphCodeImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView accomplishTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accomplishTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The constructor runs only here, after all five views were found, so no field is ever null.
      return new DialogAlertCodeBinding((RelativeLayout) rootView, graphCodeInput, graphCodeImg,
          accomplishTv, contentTv, titleTv);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
