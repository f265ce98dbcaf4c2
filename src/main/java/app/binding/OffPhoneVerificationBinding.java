/*
 * Binds the view tree of R.layout.act_off_phone_number_verification: one EditText, five TextViews
 * and two RelativeLayouts under a RelativeLayout root. Both inflate overloads lead to bind, and
 * the one-argument form inflates with no parent. bind resolves the eight children by id and throws
 * with the name of the first id it cannot find, so callers never receive a binding with a null
 * field.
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

public final class OffPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText graphCodeEdit;

  /**
   * Typed as a TextView: bind casts the view found under iv_graph_code to TextView.
   */
  @NonNull
  public final TextView graphCodeImage;

  @NonNull
  public final RelativeLayout graphCodeLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RelativeLayout smsLayout;

  @NonNull
  public final TextView smsText;

  private OffPhoneVerificationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText graphCodeEdit, @NonNull TextView graphCodeImage,
      @NonNull RelativeLayout graphCodeLayout, @NonNull TextView tipsText,
      @NonNull TextView loginText, @NonNull TextView userNameText,
      @NonNull RelativeLayout smsLayout, @NonNull TextView smsText) {
    this.rootLayout = rootLayout;
    this.graphCodeEdit = graphCodeEdit;
    this.graphCodeImage = graphCodeImage;
    this.graphCodeLayout = graphCodeLayout;
    this.tipsText = tipsText;
    this.loginText = loginText;
    this.userNameText = userNameText;
    this.smsLayout = smsLayout;
    this.smsText = smsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OffPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root takes no layout params from a parent, and the false flag
    // keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, which bind needs for its
    // lookups and its root cast.
    View root = inflater.inflate(R.layout.act_off_phone_number_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup; for example, if rl_graph_code is missing, et_graph_code
    // and iv_graph_code are found, id holds rl_graph_code at the break, and the message names it.
    missingId: {
      id = R.id.et_graph_code;
      EditText graphCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (graphCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      TextView graphCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (graphCodeImage == null) {
        break missingId;
      }

      id = R.id.rl_graph_code;
      RelativeLayout graphCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphCodeLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.ySmsLay;
      RelativeLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.ySmsT;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new OffPhoneVerificationBinding((RelativeLayout) rootView, graphCodeEdit,
          graphCodeImage, graphCodeLayout, tipsText, loginText, userNameText, smsLayout, smsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
