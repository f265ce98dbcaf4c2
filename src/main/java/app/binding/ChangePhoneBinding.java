/*
 * Wraps the view tree built from R.layout.act_change_phone in one object whose final fields point
 * straight at its nine required children. Either inflate overload builds the tree and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves every
 * child by id before the private constructor runs, so a returned instance never holds a null
 * field. A missing child ends in a NullPointerException naming its id, and a root that is not a
 * RelativeLayout fails its cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText graphCodeEt;

  @NonNull
  public final TextView graphCodeImageView;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final RelativeLayout graphCodeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final RelativeLayout smsLayout;

  @NonNull
  public final TextView smsTv;

  private ChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText graphCodeEt,
      @NonNull TextView graphCodeImageView, @NonNull AppCompatEditText phoneEt,
      @NonNull RelativeLayout graphCodeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tipsTv, @NonNull TextView loginTv, @NonNull RelativeLayout smsLayout,
      @NonNull TextView smsTv) {
    this.rootView = rootView;
    this.graphCodeEt = graphCodeEt;
    this.graphCodeImageView = graphCodeImageView;
    this.phoneEt = phoneEt;
    this.graphCodeLayout = graphCodeLayout;
    this.scrollView = scrollView;
    this.tipsTv = tipsTv;
    this.loginTv = loginTv;
    this.smsLayout = smsLayout;
    this.smsTv = smsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to create layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches itself; parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.act_change_phone, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation so that root stays the inflated view that bind expects;
      // this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_graph_code;
      // findChildViewById searches the views beneath rootView, not rootView itself; the cast
      // throws ClassCastException if a view with this id has another type.
      AppCompatEditText graphCodeEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeEt == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      TextView graphCodeImageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeImageView == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phoneEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.rl_graph_code;
      RelativeLayout graphCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.ySmsLay;
      RelativeLayout smsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.ySmsT;
      TextView smsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsTv == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ChangePhoneBinding((RelativeLayout) rootView, graphCodeEt, graphCodeImageView,
          phoneEt, graphCodeLayout, scrollView, tipsTv, loginTv, smsLayout, smsTv);
    }
    // Reached only through a break, so id still holds the failing lookup's id: if et_graph_code
    // and iv_graph_code resolve but phone does not, it is R.id.phone, and the name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
