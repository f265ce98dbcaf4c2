/*
 * Gives typed access to the two text views of the activity_phone_verification_failure layout,
 * whose root is a LinearLayout. inflate creates the tree and delegates to bind. bind resolves
 * cancel and then tv_login, and throws a NullPointerException naming whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerificationFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvLogin;

  private PhoneVerificationFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerificationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the root's LayoutParams.
    // Attaching happens below through addView, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_verification_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PhoneVerificationFailureBinding.bind(root);
  }

  @NonNull
  public static PhoneVerificationFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The resource id is tv_login while the field is tvLogin; the layout must declare the
      // snake_case id for this lookup to succeed.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new PhoneVerificationFailureBinding((LinearLayout) rootView, cancel, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
