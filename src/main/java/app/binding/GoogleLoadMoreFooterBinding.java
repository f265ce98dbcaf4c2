/*
 * Binds a footer whose root is itself a GoogleHookLoadMoreFooterView holding one
 * GoogleCircleProgressView. There is no inflate here, so the footer view must already exist and is
 * passed to bind. bind finds the progress view by id or throws naming the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ry.sqd.widget.refresh.view.GoogleCircleProgressView;
import com.ry.sqd.widget.refresh.view.GoogleHookLoadMoreFooterView;
import com.stanfordtek.pinjamduit.R;

public final class GoogleLoadMoreFooterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final GoogleHookLoadMoreFooterView rootView;

  @NonNull
  public final GoogleCircleProgressView progressView;

  private GoogleLoadMoreFooterBinding(@NonNull GoogleHookLoadMoreFooterView rootView,
      @NonNull GoogleCircleProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public GoogleHookLoadMoreFooterView getRoot() {
    return rootView;
  }

  /**
   * The root cast comes after the lookup, so a missing progress view is reported before a wrong
   * root type. A root of any other class then fails with a ClassCastException.
   */
  @NonNull
  public static GoogleLoadMoreFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.googleProgress;
      GoogleCircleProgressView progressView = (GoogleCircleProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new GoogleLoadMoreFooterBinding((GoogleHookLoadMoreFooterView) rootView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
