/*
 * Holds typed references to the five id-bearing views of the act_change_phone_can layout: a
 * ClearEditText and four TextViews under a RelativeLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every view by id and then either returns a filled
 * binding or throws, naming the first id it could not find. The fields are final and are set once,
 * so the binding reflects the tree as it stood when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.ClearEditText;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePhoneBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhoneTv;

  @NonNull
  public final TextView phoneTipsTv;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView nextTv;

  private ChangePhoneBinding2(@NonNull RelativeLayout rootView, @NonNull TextView changePhoneTv,
      @NonNull TextView phoneTipsTv, @NonNull ClearEditText phoneEdit, @NonNull TextView tipsTv,
      @NonNull TextView nextTv) {
    this.rootView = rootView;
    this.changePhoneTv = changePhoneTv;
    this.phoneTipsTv = phoneTipsTv;
    this.phoneEdit = phoneEdit;
    this.tipsTv = tipsTv;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ChangePhoneBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, so the parent only supplies layout params.
    // Attaching is done by addView below, and attachToParent true with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.act_change_phone_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changePhone;
      TextView changePhoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePhoneTv == null) {
        break missingId;
      }

      id = R.id.phoneTips;
      TextView phoneTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTipsTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      ClearEditText phoneEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ChangePhoneBinding2((RelativeLayout) rootView, changePhoneTv, phoneTipsTv,
          phoneEdit, tipsTv, nextTv);
    }
    // Reached only through break, with id still holding the failed lookup's id. For example, if
    // phoneTv and tips are both absent, phoneTv is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
