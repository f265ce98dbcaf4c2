/*
 * Binds the dialog_statement layout to typed fields: a RelativeLayout root holding a button row,
 * two TextView buttons, a progress bar, a title and a LollipopFixedWebView. inflate creates the
 * view tree and delegates to bind. bind looks up the six ids in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id. All
 * fields are final and set once by the private constructor, so a binding exists only with every
 * view present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

public final class DialogStatementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LollipopFixedWebView webView;

    private DialogStatementBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout buttonLayout,
            @NonNull TextView button,
            @NonNull TextView closeButton,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull LollipopFixedWebView webView
    ) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.button = button;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than parent. Adding the
        // root by hand afterwards keeps bind working on that view. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatementBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it holds that view's id.
        // For example, it holds R.id.progressbar when btnLay, button and close exist but the
        // progress bar does not.
        int id;
        id = R.id.btnLay;
        RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
        if (buttonLayout != null) {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // close is typed as a TextView here, so a view of another class under that id
                // throws ClassCastException at this assignment instead of reaching the
                // missing-view exception.
                id = R.id.close;
                TextView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.progressbar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.titleTv;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.web_view;
                            // The result is assigned to a LollipopFixedWebView, so a plain view of
                            // another class under web_view fails with ClassCastException here
                            // rather than with the missing-view message.
                            LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
                            if (webView != null) {
                                // The root itself must be a RelativeLayout; this cast throws if
                                // the layout's top view is of another class, even after all six
                                // children were found.
                                return new DialogStatementBinding((RelativeLayout) rootView, buttonLayout, button, closeButton, progressBar, titleText, webView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
