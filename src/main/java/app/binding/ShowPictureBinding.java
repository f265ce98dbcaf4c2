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

import u1.a_2;
import u1.b_2;

public final class ShowPictureBinding implements a_2 {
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
      id = R.id.iv_title_left;
      ImageView titleLeftIv = (ImageView) b_2.a(rootView, id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout titleLayout = (RelativeLayout) b_2.a(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView titleContentTv = (TextView) b_2.a(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ShowPictureBinding((RelativeLayout) rootView, titleLeftIv, titleLayout,
          titleContentTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
