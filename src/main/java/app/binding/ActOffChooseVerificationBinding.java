/*
 * View binding for the act_off_choose_veification layout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id and either builds the
 * holder or throws naming the first id it cannot find. getRoot returns the RelativeLayout the tree
 * was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.stanfordtek.pinjamduit.R;

public final class ActOffChooseVerificationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final TextView livingBody;

  @NonNull
  public final TextView smsTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tips;

  private ActOffChooseVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutcompat, @NonNull TextView livingBody, @NonNull TextView sms,
      @NonNull TextView tipTv, @NonNull TextView tips) {
    this.rootLayout = rootView;
    this.layoutCompat = layoutcompat;
    this.livingBody = livingBody;
    this.smsTv = sms;
    this.tipTv = tipTv;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActOffChooseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOffChooseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false even when asked to attach makes the call return the
    // inflated root rather than the parent. A non-null parent still supplies the root's layout
    // params, and the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.act_off_choose_veification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOffChooseVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step stores its id before searching, so breaking out after a null result leaves id
    // naming that view. Lookups stop at the first missing view, and the ones after it are never
    // checked.
    missingId: {
      id = R.id.layoutcompat;
      LinearLayoutCompat layoutcompat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutcompat == null) {
        break missingId;
      }

      id = R.id.living_body;
      TextView livingBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (livingBody == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActOffChooseVerificationBinding((RelativeLayout) rootView, layoutcompat, livingBody,
          sms, tipTv, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
