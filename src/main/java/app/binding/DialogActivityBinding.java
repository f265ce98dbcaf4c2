/*
 * Binds the two ImageViews of the dialog_activity layout to typed fields under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up close and then
 * iv_activity, and either returns a binding holding both or throws naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class DialogActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView activityImage;

    private DialogActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull ImageView activityImage
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.activityImage = activityImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new view itself rather than parent, and
        // bind receives the right root. When attachToParent is true, parent must be non-null
        // because it is used on the next line.
        View root = inflater.inflate(R.layout.dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivityBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.iv_activity;
            ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
            if (activityImage != null) {
                return new DialogActivityBinding((RelativeLayout) rootView, closeButton, activityImage);
            }
        }
        // id still holds the last id tried, so the message names the view that was not found. For
        // example, it names iv_activity when close exists but iv_activity does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
