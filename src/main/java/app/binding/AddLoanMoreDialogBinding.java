/*
 * Binds the three views of the dialog_add_loan_more layout under a ConstraintLayout root: a
 * background image, a button image and a text view. inflate creates the tree and passes its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class AddLoanMoreDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final ImageView btnImg;

    @NonNull
    public final TextView text;

    private AddLoanMoreDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
            @NonNull ImageView btnImg, @NonNull TextView text) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.btnImg = btnImg;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddLoanMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the dialog root for bind. When
        // attachToParent is true, the caller must supply a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_loan_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddLoanMoreDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The field names do not match the ids: bg becomes bgImg, btn becomes btnImg and tv
        // becomes text. Changing an id in the layout means changing its lookup here.
        missingId: {
            id = R.id.bg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.btn;
            ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
            if (btnImg == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view. The root must be a
            // ConstraintLayout or the cast throws.
            return new AddLoanMoreDialogBinding((ConstraintLayout) rootView, bgImg, btnImg, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
