/*
 * Holds typed references to the views of the act_change_phone_code layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * existing root to bind directly. bind looks up eight child views in a fixed order and throws an
 * exception naming the first ID it cannot find. The resulting object is immutable, and its root is
 * the RelativeLayout that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class ChangePhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final RelativeLayout phoneLay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView ySmsText;

  /**
   * The constructor parameters follow the layout IDs, but the fields use other names: codeTv lands
   * in codeEdit, getCode in getCodeText, tvUserName in userNameText and ySmsT in ySmsText.
   */
  private ChangePhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView changePhone,
      @NonNull EditText codeTv, @NonNull TextView getCode, @NonNull RelativeLayout phoneLay,
      @NonNull TextView tips, @NonNull TextView tvNext, @NonNull TextView tvUserName,
      @NonNull TextView ySmsT) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.codeEdit = codeTv;
    this.getCodeText = getCode;
    this.phoneLay = phoneLay;
    this.tips = tips;
    this.tvNext = tvNext;
    this.userNameText = tvUserName;
    this.ySmsText = ySmsT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params, and attaching is
    // done by hand below. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.act_change_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit, and only the final return skips
    // the throw. Because the lookups run in order, the message names the first missing ID.
    missingId: {
      id = R.id.changePhone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.codeTv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      RelativeLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.ySmsT;
      TextView ySmsT = ViewBindings.findChildViewById(rootView, id);
      if (ySmsT == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ChangePhoneCodeBinding((RelativeLayout) rootView, changePhone, codeTv, getCode,
          phoneLay, tips, tvNext, tvUserName, ySmsT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
