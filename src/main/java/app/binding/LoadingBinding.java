/*
 * Binds an already-inflated loading view, a RelativeLayout that holds an image and two text views,
 * to typed fields. bind checks loadGif, loadTips and loadbtn in that order and throws a
 * NullPointerException with the first missing view's resource name. Only a fully resolved tree
 * yields an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadGif;

  @NonNull
  public final TextView loadTips;

  @NonNull
  public final TextView loadbtn;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadGif,
      @NonNull TextView loadTips, @NonNull TextView loadbtn) {
    this.rootView = rootView;
    this.loadGif = loadGif;
    this.loadTips = loadTips;
    this.loadbtn = loadbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists here, so callers inflate the layout themselves and pass its root,
   * which must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadGif;
      ImageView loadGif = ViewBindings.findChildViewById(rootView, id);
      if (loadGif == null) {
        break missingId;
      }

      id = R.id.loadTips;
      TextView loadTips = ViewBindings.findChildViewById(rootView, id);
      if (loadTips == null) {
        break missingId;
      }

      id = R.id.loadbtn;
      TextView loadbtn = ViewBindings.findChildViewById(rootView, id);
      if (loadbtn == null) {
        break missingId;
      }

      return new LoadingBinding((RelativeLayout) rootView, loadGif, loadTips, loadbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
