/*
 * Binds the views of the act_choose_veification layout to typed fields so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * five required children by id and builds the binding only if every one is found; otherwise it
 * throws, naming the first missing id. The root must be a RelativeLayout, and the fields never
 * change once set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class ChooseVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final TextView livingBodyText;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipsText;

  private ChooseVerificationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayoutCompat layoutCompat, @NonNull TextView livingBodyText,
      @NonNull TextView smsText, @NonNull TextView tipText, @NonNull TextView tipsText) {
    this.rootLayout = rootLayout;
    this.layoutCompat = layoutCompat;
    this.livingBodyText = livingBodyText;
    this.smsText = smsText;
    this.tipText = tipText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChooseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.act_choose_veification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its search, so a break leaves id holding the view that was not
    // found. For example, if sms is absent the block stops there and tipTv and tips are never
    // searched.
    missingId: {
      id = R.id.layoutcompat;
      LinearLayoutCompat layoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.living_body;
      TextView livingBodyText = ViewBindings.findChildViewById(rootView, id);
      if (livingBodyText == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ChooseVerificationBinding((RelativeLayout) rootView, layoutCompat, livingBodyText,
          smsText, tipText, tipsText);
    }
    // getResourceName returns the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
