/*
 * Holds typed references to the views of the bank list layout so callers can reach them without
 * doing their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id and fails on the first one that is absent, and it can
 * also wrap a view that was inflated elsewhere. The fields are set once in the private constructor
 * and never reassigned, and getRoot returns the RelativeLayout at the top of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

/**
 * View binding for R.layout.act_banklist
 */
public final class BankListBinding implements ViewBinding {

    /**
     * Top view of the layout; bind casts the passed view to RelativeLayout, so binding a view of
     * any other type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final RelativeLayout errLay;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final RelativeLayout searchLay;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final RelativeLayout tipLay;

    private BankListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView closeImg,
            @NonNull RelativeLayout errLay,
            @NonNull ImageView img,
            @NonNull RecyclerView recycler,
            @NonNull EditText searchEt,
            @NonNull RelativeLayout searchLay,
            @NonNull TextView searchTv,
            @NonNull RelativeLayout tipLay
    ) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.errLay = errLay;
        this.img = img;
        this.recycler = recycler;
        this.searchEt = searchEt;
        this.searchLay = searchLay;
        this.searchTv = searchTv;
        this.tipLay = tipLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // unattached.
        return BankListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BankListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is what bind needs; a non-null root still supplies the layout params.
        View view = inflater.inflate(R.layout.act_banklist, root, false);
        // When attachToRoot is true, root must be non-null, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return BankListBinding.bind(view);
    }

    @NonNull
    public static BankListBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this block to the error path, so only one failing id is
        // reported: with closeImg found and errLay missing, the message names errLay, and img,
        // recycler and the later ids are never looked up.
        missingId: {
            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.errLay;
            RelativeLayout errLay = ViewBindings.findChildViewById(rootView, id);
            if (errLay == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.searchEt;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.searchLay;
            RelativeLayout searchLay = ViewBindings.findChildViewById(rootView, id);
            if (searchLay == null) {
                break missingId;
            }

            id = R.id.searchTv;
            TextView searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.tipLay;
            RelativeLayout tipLay = ViewBindings.findChildViewById(rootView, id);
            if (tipLay == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new BankListBinding(
                    (RelativeLayout) rootView,
                    closeImg,
                    errLay,
                    img,
                    recycler,
                    searchEt,
                    searchLay,
                    searchTv,
                    tipLay
            );
        }
        // Turns the numeric id into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
