/*
 * Binds the activity_transaction_record layout, whose only required child is exposed through its
 * own SwipeListBinding rather than as a plain view. inflate leads to bind, which finds that child
 * by ID and passes it to SwipeListBinding.bind to resolve the views inside it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class TransactionRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeListBinding pullLayout;

  private TransactionRecordBinding(@NonNull RelativeLayout rootView, @NonNull SwipeListBinding pullLay) {
    this.rootView = rootView;
    this.pullLayout = pullLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pullLay;
      // The child is fetched as a plain View because the nested binding, not this class, resolves
      // the views inside it.
      View pullLay = ViewBindings.findChildViewById(rootView, id);
      if (pullLay == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call. Only the absence of pullLay
      // itself reaches the shared exception below.
      SwipeListBinding binding_pullLay = SwipeListBinding.bind(pullLay);

      return new TransactionRecordBinding((RelativeLayout) rootView, binding_pullLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
