package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_setting.xml} (settings screen).
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout serverLayout;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView exitText;

  private SettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout serverLayout,
      @NonNull TextView serverText, @NonNull TextView exitText) {
    this.rootView = rootView;
    this.serverLayout = serverLayout;
    this.serverText = serverText;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_server;
      RelativeLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }
      id = R.id.tv_server;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }
      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }
      return new SettingBinding((LinearLayout) rootView, serverLayout, serverText, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
