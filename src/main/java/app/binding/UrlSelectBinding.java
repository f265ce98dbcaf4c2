/*
 * Binds the activity_url_select layout: a LinearLayout root holding a Button, an EditText and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up the three children
 * in order and throws with the resource name of the first one not found, so a returned binding
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class UrlSelectBinding implements ViewBinding {

  /**
   * The annotation applies to the field below despite the blank line between them.
   */
  @NonNull

  private final LinearLayout rootLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final RecyclerView urlList;

  private UrlSelectBinding(@NonNull LinearLayout rootLayout, @NonNull Button nextButton,
      @NonNull EditText urlEdit, @NonNull RecyclerView urlList) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.urlEdit = urlEdit;
    this.urlList = urlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UrlSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_url_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each search. For example, if edt_url is absent, btn_next is found, id
    // stays at R.id.edt_url, and rv_url is never searched.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.edt_url;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.rv_url;
      RecyclerView urlList = ViewBindings.findChildViewById(rootView, id);
      if (urlList == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root must be a LinearLayout or the cast
      // throws.
      return new UrlSelectBinding((LinearLayout) rootView, nextButton, urlEdit, urlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message holds the id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
