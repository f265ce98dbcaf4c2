/*
 * Holds typed references to the views of the activity_invest_perfect layout, whose root is a
 * RelativeLayout. Callers get an instance in one of two ways: through inflate, which inflates the
 * layout and passes the root to bind, or through bind alone on a hierarchy that is already
 * inflated. bind looks up seventeen child views by id in a fixed order. It either builds the
 * binding with all of them or throws on the first one it cannot find, so a constructed instance
 * never holds a null view. After construction every reference is final and points into the same
 * view tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

public final class ActivityInvestPerfectBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView button;

  @NonNull
  public final EditText kotaInput;

  @NonNull
  public final EditText ktpInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText npwpInput;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView phoneTips;

  @NonNull
  public final TextView kotaLabel;

  @NonNull
  public final TextView ktpLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView npwpLabel;

  @NonNull
  public final TextView kotaValue;

  @NonNull
  public final TextView ktpValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView npwpValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityInvestPerfectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImg, @NonNull TextView button, @NonNull EditText kotaInput,
      @NonNull EditText ktpInput, @NonNull EditText nameInput, @NonNull EditText npwpInput,
      @NonNull GridView gridView, @NonNull LinearLayout contentLayout,
      @NonNull TextView phoneTips, @NonNull TextView kotaLabel, @NonNull TextView ktpLabel,
      @NonNull TextView nameLabel, @NonNull TextView npwpLabel, @NonNull TextView kotaValue,
      @NonNull TextView ktpValue, @NonNull TextView nameValue, @NonNull TextView npwpValue) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.button = button;
    this.kotaInput = kotaInput;
    this.ktpInput = ktpInput;
    this.nameInput = nameInput;
    this.npwpInput = npwpInput;
    this.gridView = gridView;
    this.contentLayout = contentLayout;
    this.phoneTips = phoneTips;
    this.kotaLabel = kotaLabel;
    this.ktpLabel = ktpLabel;
    this.nameLabel = nameLabel;
    this.npwpLabel = npwpLabel;
    this.kotaValue = kotaValue;
    this.ktpValue = ktpValue;
    this.nameValue = nameValue;
    this.npwpValue = npwpValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before searching. When a search returns null, the labelled block is
   * left with id still naming that view, and the code after the block turns it into a resource
   * name for the exception. ViewBindings.findChildViewById searches the views below rootView, not
   * rootView itself. The casts assume each id is on a view of the expected type; a different
   * widget type gives a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityInvestPerfectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addImg;
      ImageView addImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_kota;
      EditText kotaInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kotaInput == null) {
        break missingId;
      }

      id = R.id.et_ktp;
      EditText ktpInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ktpInput == null) {
        break missingId;
      }

      id = R.id.et_Name;
      EditText nameInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_npwp;
      EditText npwpInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (npwpInput == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The id for contentLayout is taken from another package's R class instead of the app's own
      // R, so the layout's view must carry that id for this lookup to succeed.
      id = com.appsflyer.R.id.layout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.phoneTips;
      TextView phoneTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneTips == null) {
        break missingId;
      }

      id = R.id.t_kota;
      TextView kotaLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kotaLabel == null) {
        break missingId;
      }

      id = R.id.t_ktp;
      TextView ktpLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ktpLabel == null) {
        break missingId;
      }

      id = R.id.t_name;
      TextView nameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.t_npwp;
      TextView npwpLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (npwpLabel == null) {
        break missingId;
      }

      id = R.id.tv_kota;
      TextView kotaValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kotaValue == null) {
        break missingId;
      }

      id = R.id.tv_ktp;
      TextView ktpValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ktpValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.tv_npwp;
      TextView npwpValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (npwpValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed. A hierarchy with
      // a missing child therefore reports that child even if the root is of another type.
      return new ActivityInvestPerfectBinding((RelativeLayout) rootView, addImg, button, kotaInput,
          ktpInput, nameInput, npwpInput, gridView, contentLayout, phoneTips, kotaLabel, ktpLabel,
          nameLabel, npwpLabel, kotaValue, ktpValue, nameValue, npwpValue);
    }
    // getResourceName gives the qualified package:type/name form. For example, a missing et_ktp
    // view produces a message ending in id/et_ktp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInvestPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned View is the layout's
   * own root rather than parent; attaching is then done by hand with addView. When attachToParent
   * is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityInvestPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params for the root from the
    // parent's type, even though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_invest_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
