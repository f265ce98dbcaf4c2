/*
 * Binds the dialog_tkb layout, whose root is itself a single TextView. bind does no lookups. It
 * checks the argument, casts it, and uses the same view as both the root and the text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stanfordtek.pinjamduit.R;

public final class TkbDialogBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private TkbDialogBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TkbDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the TextView root because it is not attached here. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tkb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TkbDialogBinding bind(@NonNull View rootView) {
        // This check fails early with the message rootView when given null. Otherwise the error
        // would come from the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView text = (TextView) rootView;

        // The same TextView fills both fields, so getRoot() and text always return the same
        // object.
        return new TkbDialogBinding(text, text);
    }
}
