/*
 * Binds the tree inflated from R.layout.activity_show_picture: a RelativeLayout root and four
 * required children, namely an ImageView, a RelativeLayout, a TextView and a ViewPager. inflate
 * builds the tree and, if asked, attaches it before calling bind. bind resolves each child by id
 * and builds the binding only when all four exist, otherwise throwing a NullPointerException with
 * the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final ViewPager viewPager;

  private ShowPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleLeftIv,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleContentTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLeftIv = titleLeftIv;
    this.titleLayout = titleLayout;
    this.titleContentTv = titleContentTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated RelativeLayout rather than parent;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_show_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order is iv_title_left, ll_title, tv_title_content, viewpager; when several are
      // missing, the earliest in this order is the one reported.
      id = R.id.iv_title_left;
      ImageView titleLeftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView titleContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The binding only holds the ViewPager; no adapter is set here.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only once
      // all four children are found.
      return new ShowPictureBinding((RelativeLayout) rootView, titleLeftIv, titleLayout,
          titleContentTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
