package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

/**
 * View binding for R.layout.act_register (LoginActivity, CodeRegisterActivity)
 */
public final class RegisterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final EditText etGraphCode;

  @NonNull
  public final TextView graphCodeText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView userNameText;

  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView callPhone, @NonNull EditText etGraphCode, @NonNull TextView graphCodeText, @NonNull TextView loginText, @NonNull ScrollView scrollView, @NonNull TextView smsText, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.etGraphCode = etGraphCode;
    this.graphCodeText = graphCodeText;
    this.loginText = loginText;
    this.scrollView = scrollView;
    this.smsText = smsText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.callPhone;
      TextView callPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.et_graph_code;
      EditText etGraphCode = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etGraphCode == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      TextView graphCodeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (graphCodeText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ySmsT;
      TextView smsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new RegisterBinding((LinearLayout) rootView, callPhone, etGraphCode, graphCodeText, loginText, scrollView, smsText, text1, text2, text3, text4, text5, text6, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
