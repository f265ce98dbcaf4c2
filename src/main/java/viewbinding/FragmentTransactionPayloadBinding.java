/*
 * Binds the payload layout: a ConstraintLayout root holding an empty-state image, text and Group,
 * a circular progress indicator and a RecyclerView. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up the five children by id and either returns a
 * binding holding all of them or throws an exception that names the first one absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentTransactionPayloadBinding implements ViewBinding {
  /**
   * Private; under the ViewBinding contract it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyPayloadImage;

  @NonNull
  public final TextView emptyPayloadTextView;

  /**
   * Through this Group a caller can show or hide all the views it references with one visibility
   * change.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final CircularProgressIndicator loadingProgress;

  @NonNull
  public final RecyclerView payloadRecyclerView;

  private FragmentTransactionPayloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyPayloadImage, @NonNull TextView emptyPayloadTextView,
      @NonNull Group emptyStateGroup, @NonNull CircularProgressIndicator loadingProgress,
      @NonNull RecyclerView payloadRecyclerView) {
    this.rootView = rootView;
    this.emptyPayloadImage = emptyPayloadImage;
    this.emptyPayloadTextView = emptyPayloadTextView;
    this.emptyStateGroup = emptyStateGroup;
    this.loadingProgress = loadingProgress;
    this.payloadRecyclerView = payloadRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentTransactionPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.chucker_fragment_transaction_payload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionPayloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Five lookups run in a fixed order, and the first null breaks out with id set to that
    // lookup's id, so emptyPayloadImage is reported ahead of any later missing view.
    missingId: {
      id = R.id.emptyPayloadImage;
      ImageView emptyPayloadImage = rootView.findViewById(id);
      if (emptyPayloadImage == null) {
        break missingId;
      }

      id = R.id.emptyPayloadTextView;
      TextView emptyPayloadTextView = rootView.findViewById(id);
      if (emptyPayloadTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = rootView.findViewById(id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      CircularProgressIndicator loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.payloadRecyclerView;
      RecyclerView payloadRecyclerView = rootView.findViewById(id);
      if (payloadRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException even
      // though all five children were found.
      return new FragmentTransactionPayloadBinding((ConstraintLayout) rootView, emptyPayloadImage,
          emptyPayloadTextView, emptyStateGroup, loadingProgress, payloadRecyclerView);
    }
    // The name comes back as package:type/entry, which gives the exact id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
