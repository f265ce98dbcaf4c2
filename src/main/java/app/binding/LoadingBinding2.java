/*
 * Binds the act_lead_loading layout, a RelativeLayout root with one image and four text views, to
 * typed fields. The one-argument inflate forwards to the three-argument form with no parent; that
 * form inflates the layout and passes its root to bind. bind checks img, signS, timeTv, tv and tv2
 * in that order and throws on the first one absent, so a returned binding always has all five
 * views.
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

import com.stanfordtek.pinjamduit.R;

public final class LoadingBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView signText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private LoadingBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView signText,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.image = image;
        this.signText = signText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached;
        // the caller must attach it itself. attachToParent is false, so parent is never
        // dereferenced on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the inflated root. When
        // attaching is asked for, it is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_lead_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding2 bind(@NonNull View rootView) {
        int id;
        id = R.id.img;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.signS;
            TextView signText = ViewBindings.findChildViewById(rootView, id);
            if (signText != null) {
                id = R.id.timeTv;
                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    // Field names differ from ids here: tv fills titleText, tv2 fills
                    // subtitleText, and signS fills signText.
                    id = R.id.tv;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.tv2;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // The root must be a RelativeLayout; any other root class throws
                            // ClassCastException from this cast even after all five children are
                            // found.
                            return new LoadingBinding2((RelativeLayout) rootView, image, signText, timeText, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // id is the last id assigned, so the message names the first missing view. For example, it
        // names tv2 when the other four were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
