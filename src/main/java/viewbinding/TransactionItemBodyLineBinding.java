/*
 * Binds a layout whose root is itself a single TextView, so bind does no lookup at all: rootView
 * and bodyLine end up as the same object, exposed once as the root and once as the named field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class TransactionItemBodyLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bodyLine;

  private TransactionItemBodyLineBinding(@NonNull TextView rootView, @NonNull TextView bodyLine) {
    this.rootView = rootView;
    this.bodyLine = bodyLine;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBodyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chucker_transaction_item_body_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBodyLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null does not throw, so without this check
    // a null root would pass the casts and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no id is checked, so any TextView
    // root is accepted.
    TextView bodyLine = (TextView) rootView;

    return new TransactionItemBodyLineBinding((TextView) rootView, bodyLine);
  }
}
