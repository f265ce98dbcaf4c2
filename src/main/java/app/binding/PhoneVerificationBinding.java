/*
 * Exposes the views of the phone verification layout, a LinearLayout root holding text views, an
 * edit field, two relative layouts, a scroll view and a divider view, as typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the ten required children by
 * id in a fixed order and throws on the first absent one, and it can also wrap a view inflated
 * elsewhere. All references are fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

/**
 * View binding for R.layout.activity_phone_verification
 */
public final class PhoneVerificationBinding implements ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView changePhone;
    @NonNull
    public final EditText etGraphCode;
    /**
     * Held as a TextView; the lookup's result is cast to that type, so a view of an unrelated
     * class under this id throws ClassCastException.
     */
    @NonNull
    public final TextView ivGraphCode;
    /**
     * Typed as plain View, so whatever view class sits under this id is accepted.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final TextView phone;
    @NonNull
    public final RelativeLayout rlGraphCode;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final RelativeLayout ySmsLay;
    @NonNull
    public final TextView ySmsT;

    private PhoneVerificationBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView changePhone,
            @NonNull EditText etGraphCode,
            @NonNull TextView ivGraphCode,
            @NonNull View line1,
            @NonNull TextView phone,
            @NonNull RelativeLayout rlGraphCode,
            @NonNull ScrollView scrollview,
            @NonNull TextView tvLogin,
            @NonNull RelativeLayout ySmsLay,
            @NonNull TextView ySmsT
    ) {
        this.rootView = rootView;
        this.changePhone = changePhone;
        this.etGraphCode = etGraphCode;
        this.ivGraphCode = ivGraphCode;
        this.line1 = line1;
        this.phone = phone;
        this.rlGraphCode = rlGraphCode;
        this.scrollview = scrollview;
        this.tvLogin = tvLogin;
        this.ySmsLay = ySmsLay;
        this.ySmsT = ySmsT;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root has no parent layout params and stays
        // unattached.
        return PhoneVerificationBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerificationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot false makes inflate return the layout's own root, which is what bind
        // expects; a non-null root still supplies layout params.
        View view = inflater.inflate(R.layout.activity_phone_verification, root, false);
        // attachToRoot true needs a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return PhoneVerificationBinding.bind(view);
    }

    @NonNull
    public static PhoneVerificationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // Any failed lookup jumps past the constructor call to the exception: for example, if
        // et_graph_code is missing, the message names it and the eight later lookups are not made.
        missingId: {
            id = R.id.changePhone;
            TextView changePhone = ViewBindings.findChildViewById(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = R.id.et_graph_code;
            EditText etGraphCode = ViewBindings.findChildViewById(rootView, id);
            if (etGraphCode == null) {
                break missingId;
            }

            id = R.id.iv_graph_code;
            TextView ivGraphCode = ViewBindings.findChildViewById(rootView, id);
            if (ivGraphCode == null) {
                break missingId;
            }

            // This id is taken from another package's R class instead of the app's, so the lookup
            // succeeds only if that constant equals the id the layout gives the view.
            id = com.appsflyer.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.rl_graph_code;
            RelativeLayout rlGraphCode = ViewBindings.findChildViewById(rootView, id);
            if (rlGraphCode == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.ySmsLay;
            RelativeLayout ySmsLay = ViewBindings.findChildViewById(rootView, id);
            if (ySmsLay == null) {
                break missingId;
            }

            id = R.id.ySmsT;
            TextView ySmsT = ViewBindings.findChildViewById(rootView, id);
            if (ySmsT == null) {
                break missingId;
            }

            // Reached only after all ten lookups return a view.
            return new PhoneVerificationBinding(
                    (LinearLayout) rootView,
                    changePhone,
                    etGraphCode,
                    ivGraphCode,
                    line1,
                    phone,
                    rlGraphCode,
                    scrollview,
                    tvLogin,
                    ySmsLay,
                    ySmsT
            );
        }
        // getResourceName turns the failing id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
