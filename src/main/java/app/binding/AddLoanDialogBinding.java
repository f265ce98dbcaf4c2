/*
 * Binds the thirteen child views of the dialog_add_loan layout under a ConstraintLayout root:
 * image views, text views and two guidelines. inflate builds the view tree and then calls bind.
 * bind fetches each child by id in a fixed order and fails on the first absent one, naming it in a
 * NullPointerException. A returned binding therefore holds a non-null reference for every field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

/**
 * Only the three-argument inflate is offered here. A caller that needs no parent passes null and
 * false.
 */
public final class AddLoanDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final TextView dayTv;

    /**
     * Guidelines are fetched like any other child. The binding requires them even though they draw
     * nothing, and a layout without either one makes bind throw.
     */
    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final TextView oldDayTv;

    @NonNull
    public final TextView oldRateTv;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final TextView toAddMoneyTv;

    @NonNull
    public final TextView toAddOldMoneyTv;

    @NonNull
    public final ImageView topImg;

    private AddLoanDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBtn,
            @NonNull ImageView closeImg, @NonNull TextView dayTv, @NonNull Guideline guideLine1,
            @NonNull Guideline guideLine2, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull TextView oldDayTv, @NonNull TextView oldRateTv, @NonNull TextView rateTv,
            @NonNull TextView toAddMoneyTv, @NonNull TextView toAddOldMoneyTv,
            @NonNull ImageView topImg) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.closeImg = closeImg;
        this.dayTv = dayTv;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.img1 = img1;
        this.img2 = img2;
        this.oldDayTv = oldDayTv;
        this.oldRateTv = oldRateTv;
        this.rateTv = rateTv;
        this.toAddMoneyTv = toAddMoneyTv;
        this.toAddOldMoneyTv = toAddOldMoneyTv;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddLoanDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so it returns the inflated root itself and not the
        // parent. That root is what bind must receive. Attaching is done afterwards, and only when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddLoanDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each step assigns id before its lookup, so when the block is left early, id names the
        // first view not found. Later views are never looked up in that case.
        missingId: {
            id = R.id.addBtn;
            ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            // The field name closeImg and the layout id close differ. Renaming either one must
            // keep this pairing.
            id = R.id.close;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.dayTv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            // Layout ids use underscores (guide_line_1) while the fields use camel case
            // (guideLine1). The mapping exists only in these lines.
            id = R.id.guide_line_1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guide_line_2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.oldDayTv;
            TextView oldDayTv = ViewBindings.findChildViewById(rootView, id);
            if (oldDayTv == null) {
                break missingId;
            }

            id = R.id.oldRateTv;
            TextView oldRateTv = ViewBindings.findChildViewById(rootView, id);
            if (oldRateTv == null) {
                break missingId;
            }

            id = R.id.rateTv;
            TextView rateTv = ViewBindings.findChildViewById(rootView, id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.toAddMoneyTv;
            TextView toAddMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (toAddMoneyTv == null) {
                break missingId;
            }

            id = R.id.toAddOldMoneyTv;
            TextView toAddOldMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (toAddOldMoneyTv == null) {
                break missingId;
            }

            id = R.id.topImg;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            // The constructor receives the views in declaration order. The cast requires the root
            // to be a ConstraintLayout and throws ClassCastException otherwise.
            return new AddLoanDialogBinding((ConstraintLayout) rootView, addBtn, closeImg, dayTv,
                    guideLine1, guideLine2, img1, img2, oldDayTv, oldRateTv, rateTv,
                    toAddMoneyTv, toAddOldMoneyTv, topImg);
        }
        // Only reached through a break. Example: if oldRateTv is missing after the eight earlier
        // lookups succeeded, the message names R.id.oldRateTv, and rateTv and the views after it
        // are never fetched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
