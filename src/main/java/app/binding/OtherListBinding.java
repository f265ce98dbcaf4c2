/*
 * Wraps an already inflated view whose root is a LinearLayout and exposes five of its children by
 * type. There is no inflate method, so the only way to build one is bind. bind looks each id up in
 * turn and throws NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class OtherListBinding implements ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView otherDay;
    @NonNull
    public final TextView otherEndTv;
    @NonNull
    public final RecyclerView otherRecycler;
    @NonNull
    public final TextView otherTips;
    @NonNull
    public final TextView otherTitle;

    private OtherListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView otherDay,
            @NonNull TextView otherEndTv,
            @NonNull RecyclerView otherRecycler,
            @NonNull TextView otherTips,
            @NonNull TextView otherTitle
    ) {
        this.rootView = rootView;
        this.otherDay = otherDay;
        this.otherEndTv = otherEndTv;
        this.otherRecycler = otherRecycler;
        this.otherTips = otherTips;
        this.otherTitle = otherTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        // A missing view breaks to the error path: with otherDay and otherEndTv present but
        // otherRecycler absent, the message names otherRecycler, and otherTips and otherTitle are
        // never searched for.
        missingId: {
            id = R.id.otherDay;
            TextView otherDay = ViewBindings.findChildViewById(rootView, id);
            if (otherDay == null) {
                break missingId;
            }

            id = R.id.otherEndTv;
            TextView otherEndTv = ViewBindings.findChildViewById(rootView, id);
            if (otherEndTv == null) {
                break missingId;
            }

            id = R.id.otherRecycler;
            RecyclerView otherRecycler = ViewBindings.findChildViewById(rootView, id);
            if (otherRecycler == null) {
                break missingId;
            }

            id = R.id.otherTips;
            TextView otherTips = ViewBindings.findChildViewById(rootView, id);
            if (otherTips == null) {
                break missingId;
            }

            id = R.id.otherTitle;
            TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
            if (otherTitle == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root cast happens here, after
            // the lookups.
            return new OtherListBinding(
                    (LinearLayout) rootView,
                    otherDay,
                    otherEndTv,
                    otherRecycler,
                    otherTips,
                    otherTitle
            );
        }
        // Resolves the failing id to its resource name for the exception text; an id with no name
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
