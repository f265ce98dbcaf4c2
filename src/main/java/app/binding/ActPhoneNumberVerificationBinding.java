/*
 * Binds the act_phone_number_verification layout, whose RelativeLayout root holds an EditText,
 * several TextViews and two nested RelativeLayouts. Both inflate overloads build the view tree and
 * then delegate to bind. bind resolves the eight child views by id in a fixed order and, at the
 * first one missing, throws with that id's resource name. The resulting object only exposes the
 * views and keeps no other state.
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

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActPhoneNumberVerificationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout. A root of another type makes bind
   * throw ClassCastException after the child lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText graphCodeInput;

  /**
   * Declared and cast as a TextView, not an ImageView, so the view found under iv_graph_code must
   * be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView graphCodeImg;

  @NonNull
  public final RelativeLayout graphCodeLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout ySmsLayout;

  @NonNull
  public final TextView ySmsTv;

  private ActPhoneNumberVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText graphCodeInput, @NonNull TextView graphCodeImg,
      @NonNull RelativeLayout graphCodeLayout, @NonNull TextView tipsTv,
      @NonNull TextView loginTv, @NonNull TextView userNameTv,
      @NonNull RelativeLayout ySmsLayout, @NonNull TextView ySmsTv) {
    this.rootView = rootView;
    this.graphCodeInput = graphCodeInput;
    this.graphCodeImg = graphCodeImg;
    this.graphCodeLayout = graphCodeLayout;
    this.tipsTv = tipsTv;
    this.loginTv = loginTv;
    this.userNameTv = userNameTv;
    this.ySmsLayout = ySmsLayout;
    this.ySmsTv = ySmsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.act_phone_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids et_graph_code and iv_graph_code are also looked up by DialogAlertCodeBinding, but
      // each binding searches only beneath the root it is given, so the two never share views.
      id = R.id.et_graph_code;
      EditText graphCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      TextView graphCodeImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeImg == null) {
        break missingId;
      }

      id = R.id.rl_graph_code;
      RelativeLayout graphCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.ySmsLay;
      RelativeLayout ySmsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ySmsLayout == null) {
        break missingId;
      }

      id = R.id.ySmsT;
      TextView ySmsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ySmsTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast is the last check made.
      return new ActPhoneNumberVerificationBinding((RelativeLayout) rootView, graphCodeInput,
          graphCodeImg, graphCodeLayout, tipsTv, loginTv, userNameTv, ySmsLayout, ySmsTv);
    }
    // The message carries the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
