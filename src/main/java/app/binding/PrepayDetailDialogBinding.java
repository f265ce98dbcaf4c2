/*
 * Binds the dialog_prepay_detail layout, whose root must be a RelativeLayout, to sixteen child
 * views, including a CheckBox, a RecyclerView and several text, image and container views. inflate
 * builds the tree unattached and passes it to bind, and bind can also be given a tree inflated
 * elsewhere. bind resolves every view by id in a fixed order and stops at the first absent one,
 * throwing with its resource name. As a result, a returned instance has all sixteen fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrepayDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allMoneyTv;

  @NonNull
  public final TextView allOldMoneyTv;

  @NonNull
  public final RelativeLayout botLay;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lAgreementTv;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView safeyTv;

  /**
   * tv is typed ImageView, and bind casts the R.id.tv lookup to match, so a TextView under that id
   * would fail the cast.
   */
  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRentBtn;

  /**
   * Private; its only caller is bind, which calls it after every argument has been found non-null.
   */
  private PrepayDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView allMoneyTv,
      @NonNull TextView allOldMoneyTv, @NonNull RelativeLayout botLay,
      @NonNull CheckBox ckAgreement, @NonNull ImageView close, @NonNull TextView feeTv,
      @NonNull ImageView img, @NonNull TextView lAgreementTv, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout lay3, @NonNull RelativeLayout lay4, @NonNull RecyclerView recycler,
      @NonNull TextView safeyTv, @NonNull ImageView tv, @NonNull TextView tv1,
      @NonNull TextView tvRentBtn) {
    this.rootView = rootView;
    this.allMoneyTv = allMoneyTv;
    this.allOldMoneyTv = allOldMoneyTv;
    this.botLay = botLay;
    this.ckAgreement = ckAgreement;
    this.close = close;
    this.feeTv = feeTv;
    this.img = img;
    this.lAgreementTv = lAgreementTv;
    this.lay = lay;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.recycler = recycler;
    this.safeyTv = safeyTv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvRentBtn = tvRentBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and parent only shapes the root's layout
    // params. Attaching is done by addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prepay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup and breaks on null, so the code after the block sees
    // the id of the first missing view. For example, with allMoneyTv and allOldMoneyTv present but
    // botLay absent, the third step breaks with id equal to R.id.botLay.
    missingId: {
      id = R.id.allMoneyTv;
      TextView allMoneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allMoneyTv == null) {
        break missingId;
      }

      id = R.id.allOldMoneyTv;
      TextView allOldMoneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allOldMoneyTv == null) {
        break missingId;
      }

      id = R.id.botLay;
      RelativeLayout botLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (botLay == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      // A view found under this id that is not a CheckBox raises ClassCastException, which does
      // not become the missing-view message.
      CheckBox ckAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.feeTv;
      TextView feeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lAgreementTv;
      TextView lAgreementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lAgreementTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.safeyTv;
      TextView safeyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safeyTv == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_rent_btn;
      TextView tvRentBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new PrepayDetailDialogBinding((RelativeLayout) rootView, allMoneyTv, allOldMoneyTv,
          botLay, ckAgreement, close, feeTv, img, lAgreementTv, lay, lay3, lay4, recycler, safeyTv,
          tv, tv1, tvRentBtn);
    }
    // Turns the numeric id left by the failed step into its resource name, so the
    // NullPointerException names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
