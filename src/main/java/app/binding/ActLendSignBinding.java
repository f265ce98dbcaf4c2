/*
 * Binds the views of the act_lend_sign layout: a progress bar, a sign text view and a web view
 * under a RelativeLayout root. Callers can inflate the layout through either inflate overload, and
 * both end in bind. They can also hand an already inflated root straight to bind. bind looks up
 * each child by id and stops at the first one that is absent, so a binding is only built when all
 * three views are present.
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

public final class ActLendSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView signBtn;

    @NonNull
    public final LollipopFixedWebView webView;

    private ActLendSignBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbar,
            @NonNull TextView signBtn, @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.signBtn = signBtn;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLendSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, attaching is impossible, so this overload always passes false. The
        // inflated root also gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLendSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root instead of the
        // parent, and bind needs that root. Attaching is then done by hand. When attachToParent is
        // true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.act_lend_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLendSignBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump to the error path below while id still
        // holds the view that was not found. Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.signBtn;
            TextView signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.web_view;
            LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActLendSignBinding((RelativeLayout) rootView, progressbar, signBtn, webView);
        }
        // Example: if signBtn is missing, id is R.id.signBtn at the break, so the message ends
        // with that id's full resource name in the form package:id/signBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
