/*
 * Collects the views of the signing dialog layout: a SignatureView, close, done and rewrite
 * controls, a tip text and an image. Callers either inflate the layout, optionally attaching it to
 * a parent, or bind a view tree they already have. Both paths end in bind, which resolves eight
 * child ids in order and throws naming the first one absent. The result holds only final
 * references, so all changing state lives in the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.SignatureView;
import com.stanfordtek.pinjamduit.R;

/**
 * A view binding class for the layout file {@code dialog_sign.xml}.
 */
public final class DialogSignBinding implements ViewBinding {
    /**
     * The dialog's top view; bind requires it to be a RelativeLayout, and the cast fails with
     * ClassCastException otherwise.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final RelativeLayout layout;

    /**
     * Comes from R.id.oldView; like the other fields, its name differs from the id looked up in
     * bind.
     */
    @NonNull
    public final ImageView oldImage;

    @NonNull
    public final TextView rewriteText;

    @NonNull
    public final TextView signTipText;

    @NonNull
    public final SignatureView signatureView;

    /**
     * Several parameters share a type: three TextViews, two RelativeLayouts besides root, and two
     * ImageViews. The positional order must match the bind call exactly; swapping rewrite and
     * signTip, for example, compiles and silently crosses the two fields.
     */
    private DialogSignBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout bottomLayout,
                @NonNull ImageView closeImage, @NonNull TextView doneText,
                @NonNull RelativeLayout layout, @NonNull ImageView oldImage,
                @NonNull TextView rewriteText, @NonNull TextView signTipText,
                @NonNull SignatureView signatureView) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
        this.doneText = doneText;
        this.layout = layout;
        this.oldImage = oldImage;
        this.rewriteText = rewriteText;
        this.signTipText = signTipText;
        this.signatureView = signatureView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root-level layout attributes from the XML are not turned into layout
        // params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the inflated root itself rather than parent,
        // which is what bind needs; a true attachToParent requires a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup breaks out of this block on null; id keeps the last value tried, so the
        // exception below names exactly the view that was missing.
        missingId: {
            id = R.id.bottomLay;
            RelativeLayout bottomLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.oldView;
            ImageView oldView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (oldView == null) {
                break missingId;
            }

            id = R.id.rewrite;
            TextView rewrite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rewrite == null) {
                break missingId;
            }

            id = R.id.signTip;
            TextView signTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signTip == null) {
                break missingId;
            }

            id = R.id.signView;
            SignatureView signView = (SignatureView) ViewBindings.findChildViewById(rootView, id);
            if (signView == null) {
                break missingId;
            }

            return new DialogSignBinding((RelativeLayout) rootView, bottomLay, close, done, layout,
                    oldView, rewrite, signTip, signView);
        }
        // Converts the numeric id into its resource name for the message; a missing signView, for
        // example, reports the name of R.id.signView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
