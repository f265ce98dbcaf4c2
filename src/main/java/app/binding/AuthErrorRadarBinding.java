/*
 * Binds ten child views of a layout whose root is a ConstraintLayout: text views, an image, two
 * Group helpers and a RadarView. There is no inflate method, so the caller must inflate or include
 * the layout elsewhere and pass its root to bind. bind fetches each child by id in order and
 * throws a NullPointerException naming the first missing one, so every field of a returned binding
 * is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.RadarView;
import com.stanfordtek.pinjamduit.R;

public final class AuthErrorRadarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authErrTv;

    @NonNull
    public final TextView authErrBtn;

    /**
     * A ConstraintLayout Group holds no children itself. It is fetched by id like any view so that
     * callers can act on the group's referenced views together.
     */
    @NonNull
    public final Group authErrGroup;

    @NonNull
    public final ImageView authErrImg;

    @NonNull
    public final Group avLoadingGroup;

    @NonNull
    public final TextView cardBtn;

    /**
     * RadarView is a custom view. The binding only holds the reference and calls nothing on it.
     */
    @NonNull
    public final RadarView radarView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    private AuthErrorRadarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authErrTv,
            @NonNull TextView authErrBtn, @NonNull Group authErrGroup, @NonNull ImageView authErrImg,
            @NonNull Group avLoadingGroup, @NonNull TextView cardBtn,
            @NonNull RadarView radarView, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3) {
        this.rootView = rootView;
        this.authErrTv = authErrTv;
        this.authErrBtn = authErrBtn;
        this.authErrGroup = authErrGroup;
        this.authErrImg = authErrImg;
        this.avLoadingGroup = avLoadingGroup;
        this.cardBtn = cardBtn;
        this.radarView = radarView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in must be the layout's root view, not one of its ancestors. A
     * ConstraintLayout ancestor would still pass the cast, but it must also contain every id that
     * is looked up.
     */
    @NonNull
    public static AuthErrorRadarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The layout id authErr maps to the field authErrTv. Most other ids here match their
            // field names exactly.
            id = R.id.authErr;
            TextView authErrTv = ViewBindings.findChildViewById(rootView, id);
            if (authErrTv == null) {
                break missingId;
            }

            id = R.id.authErrBtn;
            TextView authErrBtn = ViewBindings.findChildViewById(rootView, id);
            if (authErrBtn == null) {
                break missingId;
            }

            id = R.id.authErrGroup;
            // Both Group lookups go through the same generic findChildViewById as the ordinary
            // views. A Group absent from the layout fails here like any other required view.
            Group authErrGroup = ViewBindings.findChildViewById(rootView, id);
            if (authErrGroup == null) {
                break missingId;
            }

            id = R.id.authErrImg;
            ImageView authErrImg = ViewBindings.findChildViewById(rootView, id);
            if (authErrImg == null) {
                break missingId;
            }

            id = R.id.avLoadingGroup;
            Group avLoadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (avLoadingGroup == null) {
                break missingId;
            }

            id = R.id.cardBtn;
            TextView cardBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardBtn == null) {
                break missingId;
            }

            id = R.id.radarView;
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // The view references are passed in the same order as the fields are declared. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new AuthErrorRadarBinding((ConstraintLayout) rootView, authErrTv, authErrBtn, authErrGroup,
                    authErrImg, avLoadingGroup, cardBtn, radarView, tv1, tv2, tv3);
        }
        // Example: with tv1 and tv2 present but tv3 absent, id is R.id.tv3 when the block is left,
        // so the message names tv3's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
