/*
 * Gives typed access to the views of the signature dialog layout, including a SignatureView, an
 * agreement checkbox and the text views around them. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up twelve required children by id in a fixed order and throws
 * on the first one missing, and it can also wrap a view inflated elsewhere. The references are set
 * once in the private constructor and not reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding for R.layout.dialog_new_sign
 */
public final class NewSignDialogBinding implements ViewBinding {

    /**
     * Layout root, held as a RelativeLayout; bind casts the passed view to that type, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout agreeLay;
    @NonNull
    public final RelativeLayout bottomLay;
    @NonNull
    public final CheckBox ckAgreement;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView done;
    @NonNull
    public final TextView lAgreementTv;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView oldView;
    @NonNull
    public final TextView rewrite;
    @NonNull
    public final TextView signTip;
    /**
     * The lookup result is cast to the declared field type on assignment, so a view of another
     * class under the signView id throws ClassCastException rather than producing a binding.
     */
    @NonNull
    public final SignatureView signView;
    @NonNull
    public final TextView tv;

    private NewSignDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout agreeLay,
            @NonNull RelativeLayout bottomLay,
            @NonNull CheckBox ckAgreement,
            @NonNull ImageView close,
            @NonNull TextView done,
            @NonNull TextView lAgreementTv,
            @NonNull RelativeLayout layout,
            @NonNull ImageView oldView,
            @NonNull TextView rewrite,
            @NonNull TextView signTip,
            @NonNull SignatureView signView,
            @NonNull TextView tv
    ) {
        this.rootView = rootView;
        this.agreeLay = agreeLay;
        this.bottomLay = bottomLay;
        this.ckAgreement = ckAgreement;
        this.close = close;
        this.done = done;
        this.lAgreementTv = lAgreementTv;
        this.layout = layout;
        this.oldView = oldView;
        this.rewrite = rewrite;
        this.signTip = signTip;
        this.signView = signView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result carries no parent layout params and is not attached
        // anywhere.
        return NewSignDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NewSignDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // With attachToRoot false, inflate returns the layout root itself, which bind requires; a
        // non-null root is still used for layout params.
        View view = inflater.inflate(R.layout.dialog_new_sign, root, false);
        // attachToRoot true requires a non-null root, because addView is called on it directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return NewSignDialogBinding.bind(view);
    }

    @NonNull
    public static NewSignDialogBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a lookup fails it names exactly the view that
        // was missing.
        int id;
        // A failed lookup breaks to the exception below; for example, if close is found but done
        // is missing, the message names done and the seven later lookups are skipped.
        missingId: {
            id = R.id.agreeLay;
            RelativeLayout agreeLay = ViewBindings.findChildViewById(rootView, id);
            if (agreeLay == null) {
                break missingId;
            }

            id = R.id.bottomLay;
            RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.ck_agreement;
            CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ckAgreement == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.lAgreementTv;
            TextView lAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (lAgreementTv == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than the app's, so the child is
            // found only if that constant equals the id the layout actually assigns.
            id = com.appsflyer.R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.oldView;
            ImageView oldView = ViewBindings.findChildViewById(rootView, id);
            if (oldView == null) {
                break missingId;
            }

            id = R.id.rewrite;
            TextView rewrite = ViewBindings.findChildViewById(rootView, id);
            if (rewrite == null) {
                break missingId;
            }

            id = R.id.signTip;
            TextView signTip = ViewBindings.findChildViewById(rootView, id);
            if (signTip == null) {
                break missingId;
            }

            id = R.id.signView;
            SignatureView signView = ViewBindings.findChildViewById(rootView, id);
            if (signView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Only reached once all twelve lookups have returned a view.
            return new NewSignDialogBinding(
                    (RelativeLayout) rootView,
                    agreeLay,
                    bottomLay,
                    ckAgreement,
                    close,
                    done,
                    lAgreementTv,
                    layout,
                    oldView,
                    rewrite,
                    signTip,
                    signView,
                    tv
            );
        }
        // Converts the numeric id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
