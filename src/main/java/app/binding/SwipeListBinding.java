/*
 * Binds a SwipeToLoadLayout root that holds a load-more footer, a refresh header and a
 * RecyclerView. bind finds the footer and header by id and wraps each through its own binding's
 * bind, then finds the RecyclerView. The first missing id is reported in a NullPointerException.
 * The root is exposed twice, through getRoot and through swipeLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.refresh.base.SwipeToLoadLayout;
import com.stanfordtek.pinjamduit.R;

public final class SwipeListBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootLayout;

  @NonNull
  public final SwipeToLoadLayout swipeLayout;

  @NonNull
  public final GoogleLoadMoreFooterBinding loadMoreFooter;

  @NonNull
  public final GoogleRefreshHeaderBinding refreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  private SwipeListBinding(@NonNull SwipeToLoadLayout rootLayout,
      @NonNull SwipeToLoadLayout swipeLayout, @NonNull GoogleLoadMoreFooterBinding loadMoreFooter,
      @NonNull GoogleRefreshHeaderBinding refreshHeader, @NonNull RecyclerView swipeTarget) {
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.loadMoreFooter = loadMoreFooter;
    this.refreshHeader = refreshHeader;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SwipeListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong class throws ClassCastException before
      // a missing child could be reported.
      SwipeToLoadLayout swipeLayout = (SwipeToLoadLayout) rootView;

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs at once, so a footer lacking its own required children throws from
      // GoogleLoadMoreFooterBinding before the header is searched.
      GoogleLoadMoreFooterBinding loadMoreFooter = GoogleLoadMoreFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      GoogleRefreshHeaderBinding refreshHeader = GoogleRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // swipeLayout and the root argument are the same view.
      return new SwipeListBinding((SwipeToLoadLayout) rootView, swipeLayout, loadMoreFooter,
          refreshHeader, swipeTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
