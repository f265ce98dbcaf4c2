/*
 * Binds a layout in which a FrameLayout root wraps one ImageView with the id binaryData. inflate
 * builds the tree from the layout resource and passes the root to bind. bind finds the ImageView
 * by id and returns a binding holding it, or throws an exception naming the id if it is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class TransactionItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView binaryData;

  private TransactionItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView binaryData) {
    this.rootView = rootView;
    this.binaryData = binaryData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout params without adding the root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chucker_transaction_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // There is only one lookup, so the reported id can only be binaryData.
    missingId: {
      id = R.id.binaryData;
      ImageView binaryData = rootView.findViewById(id);
      if (binaryData == null) {
        break missingId;
      }

      // Reached only when binaryData was found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TransactionItemImageBinding((FrameLayout) rootView, binaryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
