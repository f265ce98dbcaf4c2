/*
 * Binds the act_register_phone layout, a RelativeLayout root whose eighteen child views are
 * exposed as public final fields. Both inflate overloads end in bind. bind looks the children up
 * one by one in a fixed order and either passes all of them to the private constructor or throws
 * as soon as one is absent, so a built instance never has a null field. The binding stores only
 * references; the views stay part of the tree under getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.ClearEditText;
import com.stanfordtek.pinjamduit.R;

public final class RegisterPhoneBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final RelativeLayout codeLay;

  @NonNull
  public final ImageView couponImg;

  /**
   * Typed as ClearEditText, so bind requires the view at et_phone_number to be of that class.
   */
  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final ImageView imgSms;

  @NonNull
  public final ImageView imgWhats;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView oimg;

  @NonNull
  public final TextView otpTips;

  /**
   * Bound from R.id.rl_graph_code, an id that does not match the field name.
   */
  @NonNull
  public final RelativeLayout rlGraph;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout smsLay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout tipsLay;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final RelativeLayout whatsLay;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order follows
   * the order of the lookups in bind.
   */
  private RegisterPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView changePhone,
      @NonNull CheckBox ckAgreement, @NonNull RelativeLayout codeLay, @NonNull ImageView couponImg,
      @NonNull ClearEditText etPhoneNumber, @NonNull ImageView imgSms,
      @NonNull ImageView imgWhats, @NonNull ImageView logoImg, @NonNull ImageView oimg,
      @NonNull TextView otpTips, @NonNull RelativeLayout rlGraph, @NonNull ScrollView scrollview,
      @NonNull RelativeLayout smsLay, @NonNull TextView tips, @NonNull LinearLayout tipsLay,
      @NonNull TextView tvSms, @NonNull TextView tvWhatsApp, @NonNull RelativeLayout whatsLay) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.ckAgreement = ckAgreement;
    this.codeLay = codeLay;
    this.couponImg = couponImg;
    this.etPhoneNumber = etPhoneNumber;
    this.imgSms = imgSms;
    this.imgWhats = imgWhats;
    this.logoImg = logoImg;
    this.oimg = oimg;
    this.otpTips = otpTips;
    this.rlGraph = rlGraph;
    this.scrollview = scrollview;
    this.smsLay = smsLay;
    this.tips = tips;
    this.tipsLay = tipsLay;
    this.tvSms = tvSms;
    this.tvWhatsApp = tvWhatsApp;
    this.whatsLay = whatsLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the top of the inflated tree holding every
    // bound child.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater, because with attach set the inflater would
    // return parent instead of the layout root. Attaching is done with addView below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; otherwise the final cast throws
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static RegisterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw with id naming the failed view. Because lookups run in a fixed order, only the
    // first missing view is reported. For example, if both tips and tv_sms are absent, the message
    // names tips.
    missingId: {
      id = R.id.changePhone;
      TextView changePhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.codeLay;
      RelativeLayout codeLay = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeLay == null) {
        break missingId;
      }

      id = R.id.couponImg;
      ImageView couponImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      // If the view at et_phone_number is not a ClearEditText, this cast throws
      // ClassCastException, and that exception escapes bind instead of the missing-view error.
      ClearEditText etPhoneNumber = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_sms;
      ImageView imgSms = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.img_whats;
      ImageView imgWhats = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgWhats == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.oimg;
      ImageView oimg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oimg == null) {
        break missingId;
      }

      id = R.id.otpTips;
      TextView otpTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpTips == null) {
        break missingId;
      }

      id = R.id.rl_graph_code;
      RelativeLayout rlGraph = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlGraph == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The view at this id must be a ScrollView or a subclass of it, or this cast fails.
      ScrollView scrollview = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.smsLay;
      RelativeLayout smsLay = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smsLay == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLay;
      LinearLayout tipsLay = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tipsLay == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_WhatsApp;
      TextView tvWhatsApp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.whatsLay;
      RelativeLayout whatsLay = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (whatsLay == null) {
        break missingId;
      }

      // This line runs only when all eighteen lookups returned a view, so every constructor
      // argument is non-null.
      return new RegisterPhoneBinding((RelativeLayout) rootView, changePhone, ckAgreement, codeLay,
          couponImg, etPhoneNumber, imgSms, imgWhats, logoImg, oimg, otpTips, rlGraph, scrollview,
          smsLay, tips, tipsLay, tvSms, tvWhatsApp, whatsLay);
    }
    // The numeric id is converted to its resource name so the error message is readable.
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, so bind fails with the same exception type
    // whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
