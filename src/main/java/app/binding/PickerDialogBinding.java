/*
 * Wraps the dialog_picker_view layout in typed final fields: a LinearLayout root that holds an
 * inner layout, a WheelView and three text views. The only inflate overload takes a parent and an
 * attach flag, builds the tree and hands it to bind. bind resolves the five children in order and
 * throws a NullPointerException naming the first absent one, so a returned binding never has a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import wheelview.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final WheelView numberPicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                @NonNull WheelView numberPicker, @NonNull TextView tvCancel,
                                @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layout = layout;
        this.numberPicker = numberPicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // No single-argument overload exists, so callers always pass the attach flag. When it is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PickerDialogBinding.bind(root);
    }

    @NonNull
    public static PickerDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This id comes from com.appsflyer.R rather than the app's own R, so the lookup finds
            // the inner layout only if that class's layout value matches the id the inflated view
            // carries. The same value is named in the error message when the view is absent.
            id = com.appsflyer.R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.number_picker;
            WheelView numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups have succeeded.
            return new PickerDialogBinding((LinearLayout) rootView, layout, numberPicker, tvCancel,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
