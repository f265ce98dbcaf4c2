/*
 * Binds the layout R.layout.activity_setting_feed_back, whose root must be a RelativeLayout, to
 * four child views: an EditText and three TextViews. Callers inflate through an inflate overload
 * or pass an existing tree to bind. bind finds each view by id in order and builds the object only
 * when all four exist.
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

public final class FeedbackSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvSubmit;

  private FeedbackSettingBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputFeedback,
      @NonNull TextView number, @NonNull TextView tips, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.inputFeedback = inputFeedback;
    this.number = number;
    this.tips = tips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and attaching
    // happens by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the absent view.
    // For example, a tree lacking tv_submit reaches the throw with id equal to R.id.tv_submit.
    missingId: {
      id = R.id.input_feedback;
      EditText inputFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FeedbackSettingBinding((RelativeLayout) rootView, inputFeedback, number, tips,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
