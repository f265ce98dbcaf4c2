/*
 * Binds a contact-details screen to typed fields. The layout holds two parallel sets of contact
 * inputs, each with a name field, a phone field, their titles and their error labels. inflate
 * builds the layout and passes its root to bind. bind looks up all 34 required children in a fixed
 * order and builds the object only when each one is found; otherwise it throws, naming the first
 * missing id. An instance keeps no state beyond these final references, so callers read and change
 * the views through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class ActivityNewAuthContactBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot; it is typed as RelativeLayout to match the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSteepTv;

  @NonNull
  public final ImageView autoLay1;

  @NonNull
  public final ImageView autoLay2;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgImg2;

  @NonNull
  public final ImageView bgImg3;

  @NonNull
  public final ConstraintLayout bodyLay1;

  @NonNull
  public final ConstraintLayout bodyLay2;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * btn is held as a TextView, so the layout element with id btn must be a TextView or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView cImg;

  @NonNull
  public final ImageView cImg2;

  @NonNull
  public final TextView contact1;

  @NonNull
  public final TextView contact2;

  @NonNull
  public final TextView contactNameTit;

  @NonNull
  public final TextView contactNameTit2;

  @NonNull
  public final TextView contactNumberTit;

  @NonNull
  public final TextView contactNumberTit2;

  /**
   * nameError1 and nameError2 are bound from ids err_contactName and err_contactName2, so these
   * field names do not match the layout ids; suffix 1 marks the id that has no number.
   */
  @NonNull
  public final TextView nameError1;

  @NonNull
  public final TextView nameError2;

  /**
   * phoneError1 and phoneError2 come from ids err_contactNumber and err_contactNumber2.
   */
  @NonNull
  public final TextView phoneError1;

  @NonNull
  public final TextView phoneError2;

  /**
   * etName1 and etName2 come from ids et_contactName and et_contactName2.
   */
  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final RelativeLayout sLay;

  @NonNull
  public final TextView sTv1;

  @NonNull
  public final TextView sTv2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout steepLay;

  @NonNull
  public final TextView steepTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

  /**
   * etPhone1 and etPhone2 are EditText views bound from ids tv_contactNumber and
   * tv_contactNumber2; despite the tv prefix in the id, the layout elements must be EditText or a
   * subclass.
   */
  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type, such as TextView, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private ActivityNewAuthContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSteepTv, @NonNull ImageView autoLay1, @NonNull ImageView autoLay2,
      @NonNull ImageView bgImg, @NonNull ImageView bgImg2, @NonNull ImageView bgImg3,
      @NonNull ConstraintLayout bodyLay1, @NonNull ConstraintLayout bodyLay2,
      @NonNull LinearLayout bottomLay, @NonNull TextView btn, @NonNull ImageView cImg,
      @NonNull ImageView cImg2, @NonNull TextView contact1, @NonNull TextView contact2,
      @NonNull TextView contactNameTit, @NonNull TextView contactNameTit2,
      @NonNull TextView contactNumberTit, @NonNull TextView contactNumberTit2,
      @NonNull TextView nameError1, @NonNull TextView nameError2,
      @NonNull TextView phoneError1, @NonNull TextView phoneError2,
      @NonNull EditText etName1, @NonNull EditText etName2,
      @NonNull RelativeLayout sLay, @NonNull TextView sTv1, @NonNull TextView sTv2,
      @NonNull ScrollView scroll, @NonNull RelativeLayout steepLay, @NonNull TextView steepTv,
      @NonNull TextView tips, @NonNull TextView tips2, @NonNull EditText etPhone1,
      @NonNull EditText etPhone2) {
    this.rootView = rootView;
    this.allSteepTv = allSteepTv;
    this.autoLay1 = autoLay1;
    this.autoLay2 = autoLay2;
    this.bgImg = bgImg;
    this.bgImg2 = bgImg2;
    this.bgImg3 = bgImg3;
    this.bodyLay1 = bodyLay1;
    this.bodyLay2 = bodyLay2;
    this.bottomLay = bottomLay;
    this.btn = btn;
    this.cImg = cImg;
    this.cImg2 = cImg2;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contactNameTit = contactNameTit;
    this.contactNameTit2 = contactNameTit2;
    this.contactNumberTit = contactNumberTit;
    this.contactNumberTit2 = contactNumberTit2;
    this.nameError1 = nameError1;
    this.nameError2 = nameError2;
    this.phoneError1 = phoneError1;
    this.phoneError2 = phoneError2;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.sLay = sLay;
    this.sTv1 = sTv1;
    this.sTv2 = sTv2;
    this.scroll = scroll;
    this.steepLay = steepLay;
    this.steepTv = steepTv;
    this.tips = tips;
    this.tips2 = tips2;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the root that inflate built.
    return rootView;
  }

  /**
   * This form inflates without a parent, so the root gets no parent layout parameters and stays
   * detached.
   */
  @NonNull
  public static ActivityNewAuthContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is added afterwards,
   * only when attachToParent is true, and calling it that way with a null parent fails at addView.
   */
  @NonNull
  public static ActivityNewAuthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id decides which file is inflated, and bind then expects every id it looks up to
    // exist in that layout.
    View root = inflater.inflate(R.layout.activity_new_auth_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAuthContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result followed by break leaves id naming
    // the view that was not found. The order here decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.allSteepTv;
      // The lookup result is typed by the variable it is assigned to, so a matching id on an
      // element of another type throws ClassCastException here rather than yielding null.
      TextView allSteepTv = ViewBindings.findChildViewById(rootView, id);
      if (allSteepTv == null) {
        break missingId;
      }

      id = R.id.autoLay1;
      ImageView autoLay1 = ViewBindings.findChildViewById(rootView, id);
      if (autoLay1 == null) {
        break missingId;
      }

      id = R.id.autoLay2;
      ImageView autoLay2 = ViewBindings.findChildViewById(rootView, id);
      if (autoLay2 == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      ImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.bgImg3;
      ImageView bgImg3 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg3 == null) {
        break missingId;
      }

      id = R.id.bodyLay1;
      ConstraintLayout bodyLay1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay1 == null) {
        break missingId;
      }

      id = R.id.bodyLay2;
      ConstraintLayout bodyLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay2 == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cImg;
      ImageView cImg = ViewBindings.findChildViewById(rootView, id);
      if (cImg == null) {
        break missingId;
      }

      id = R.id.cImg2;
      ImageView cImg2 = ViewBindings.findChildViewById(rootView, id);
      if (cImg2 == null) {
        break missingId;
      }

      id = R.id.contact1;
      TextView contact1 = ViewBindings.findChildViewById(rootView, id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      TextView contact2 = ViewBindings.findChildViewById(rootView, id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contactNameTit;
      TextView contactNameTit = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTit == null) {
        break missingId;
      }

      id = R.id.contactNameTit2;
      TextView contactNameTit2 = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTit2 == null) {
        break missingId;
      }

      id = R.id.contactNumberTit;
      TextView contactNumberTit = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTit == null) {
        break missingId;
      }

      id = R.id.contactNumberTit2;
      TextView contactNumberTit2 = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTit2 == null) {
        break missingId;
      }

      // From here on, the ids start with err_, et_ and tv_ while the local names do not. The id,
      // not the variable name, decides which view fills each field.
      id = R.id.err_contactName;
      TextView nameError1 = ViewBindings.findChildViewById(rootView, id);
      if (nameError1 == null) {
        break missingId;
      }

      id = R.id.err_contactName2;
      TextView nameError2 = ViewBindings.findChildViewById(rootView, id);
      if (nameError2 == null) {
        break missingId;
      }

      id = R.id.err_contactNumber;
      TextView phoneError1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneError1 == null) {
        break missingId;
      }

      id = R.id.err_contactNumber2;
      TextView phoneError2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneError2 == null) {
        break missingId;
      }

      id = R.id.et_contactName;
      EditText etName1 = ViewBindings.findChildViewById(rootView, id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_contactName2;
      EditText etName2 = ViewBindings.findChildViewById(rootView, id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.sLay;
      RelativeLayout sLay = ViewBindings.findChildViewById(rootView, id);
      if (sLay == null) {
        break missingId;
      }

      id = R.id.sTv1;
      TextView sTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sTv1 == null) {
        break missingId;
      }

      id = R.id.sTv2;
      TextView sTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sTv2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.steepLay;
      RelativeLayout steepLay = ViewBindings.findChildViewById(rootView, id);
      if (steepLay == null) {
        break missingId;
      }

      id = R.id.steepTv;
      TextView steepTv = ViewBindings.findChildViewById(rootView, id);
      if (steepTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tv_contactNumber;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_contactNumber2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      // The 34 views are passed in the constructor's parameter order. The root is cast to
      // RelativeLayout, which throws ClassCastException if the layout's root is another type.
      return new ActivityNewAuthContactBinding((RelativeLayout) rootView, allSteepTv, autoLay1,
          autoLay2, bgImg, bgImg2, bgImg3, bodyLay1, bodyLay2, bottomLay, btn, cImg, cImg2, contact1,
          contact2, contactNameTit, contactNameTit2, contactNumberTit, contactNumberTit2,
          nameError1, nameError2, phoneError1, phoneError2, etName1,
          etName2, sLay, sTv1, sTv2, scroll, steepLay, steepTv, tips, tips2,
          etPhone1, etPhone2);
    }
    // Reached only through a break, with id still holding the failed lookup's id. The exception
    // type is NullPointerException, so a caller catching that type also catches a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
