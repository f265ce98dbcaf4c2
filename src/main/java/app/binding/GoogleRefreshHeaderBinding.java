/*
 * Binds a refresh header whose root is a GoogleCircleHookRefreshHeaderView containing one
 * GoogleCircleProgressView, found under the googleProgress id. Only bind is offered, so callers
 * pass a header view that already exists. bind throws, naming the id, if the progress view cannot
 * be found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ry.sqd.widget.refresh.view.GoogleCircleHookRefreshHeaderView;
import com.ry.sqd.widget.refresh.view.GoogleCircleProgressView;
import com.stanfordtek.pinjamduit.R;

public final class GoogleRefreshHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final GoogleCircleHookRefreshHeaderView rootView;

  @NonNull
  public final GoogleCircleProgressView progressView;

  private GoogleRefreshHeaderBinding(@NonNull GoogleCircleHookRefreshHeaderView rootView,
      @NonNull GoogleCircleProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public GoogleCircleHookRefreshHeaderView getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches below the root, so the progress view must be a descendant of the
   * header and not the header itself.
   */
  @NonNull
  public static GoogleRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.googleProgress;
      GoogleCircleProgressView progressView = (GoogleCircleProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new GoogleRefreshHeaderBinding((GoogleCircleHookRefreshHeaderView) rootView,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
