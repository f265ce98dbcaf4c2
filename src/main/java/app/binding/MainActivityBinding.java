/*
 * Inflates or wraps the activity_main layout and exposes its container, group and the account and
 * lend child views as typed fields. The two inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child by id and builds the binding, throwing on the first missing view,
 * and getRoot returns the LinearLayoutCompat root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final RelativeLayout accountPressed;

  @NonNull
  public final RelativeLayout lendLayout;

  @NonNull
  public final ImageView lendIcon;

  @NonNull
  public final RelativeLayout lendPressed;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MainActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout groupLayout, @NonNull RelativeLayout accountLayout,
      @NonNull ImageView accountIcon, @NonNull RelativeLayout accountPressed,
      @NonNull RelativeLayout lendLayout, @NonNull ImageView lendIcon,
      @NonNull RelativeLayout lendPressed) {
    this.rootView = rootView;
    this.container = container;
    this.groupLayout = groupLayout;
    this.accountLayout = accountLayout;
    this.accountIcon = accountIcon;
    this.accountPressed = accountPressed;
    this.lendLayout = lendLayout;
    this.lendIcon = lendIcon;
    this.lendPressed = lendPressed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout root itself,
    // which bind must cast. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(com.stanfordtek.pinjamduit.R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root rather than at
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.group;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_account;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_account_n;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_account_p;
      RelativeLayout accountPressed = ViewBindings.findChildViewById(rootView, id);
      if (accountPressed == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_lend;
      RelativeLayout lendLayout = ViewBindings.findChildViewById(rootView, id);
      if (lendLayout == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_lend_n;
      ImageView lendIcon = ViewBindings.findChildViewById(rootView, id);
      if (lendIcon == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.rb_lend_p;
      RelativeLayout lendPressed = ViewBindings.findChildViewById(rootView, id);
      if (lendPressed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayoutCompat
      // fails with ClassCastException here.
      return new MainActivityBinding((LinearLayoutCompat) rootView, container, groupLayout,
          accountLayout, accountIcon, accountPressed, lendLayout, lendIcon, lendPressed);
    }
    // Converts the failing id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
