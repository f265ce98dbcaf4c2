/*
 * Binds the activity_perfect_information layout. inflate builds the tree and hands its root to
 * bind, which finds fourteen required child views, throws with the name of the first missing one,
 * and otherwise stores them with the RelativeLayout root in final fields. The holder does no work
 * of its own; scrolling, refreshing and list contents depend on the bound widgets and on the code
 * that uses them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PerfectInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView bankImg;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView delBtn;

    @NonNull
    public final RelativeLayout delLay;

    @NonNull
    public final TextView delTv;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Only a reference is stored here; no adapter is set, so the list shows no items until calling
     * code attaches one.
     */
    @NonNull
    public final RecyclerView recyclerMustView;

    /**
     * A SwipeRefreshLayout. The pull gesture only notifies a listener that callers register, and
     * the spinner stays visible until setRefreshing(false) is called.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Same LockableScrollView type as the scroll field in AirAuthBinding, but this view's id is
     * scroll_view, not scroll.
     */
    @NonNull
    public final LockableScrollView scrollView;

    @NonNull
    public final RelativeLayout steepLay;

    @NonNull
    public final TextView steepTv;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView tips;

    /**
     * Fourteen child parameters follow the root, and their order must match the call in bind. With
     * six TextView parameters, a swapped pair would still compile.
     */
    private PerfectInfoBinding(@NonNull RelativeLayout root, @NonNull ImageView bankImg,
            @NonNull TextView bankName, @NonNull TextView cancelBtn, @NonNull TextView delBtn,
            @NonNull RelativeLayout delLay, @NonNull TextView delTv,
            @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerMustView,
            @NonNull SwipeRefreshLayout refresh, @NonNull LockableScrollView scrollView,
            @NonNull RelativeLayout steepLay, @NonNull TextView steepTv,
            @NonNull LinearLayout tipLayout, @NonNull TextView tips) {
        this.root = root;
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.cancelBtn = cancelBtn;
        this.delBtn = delBtn;
        this.delLay = delLay;
        this.delTv = delTv;
        this.loadingLayout = loadingLayout;
        this.recyclerMustView = recyclerMustView;
        this.refresh = refresh;
        this.scrollView = scrollView;
        this.steepLay = steepLay;
        this.steepTv = steepTv;
        this.tipLayout = tipLayout;
        this.tips = tips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from the inflater, so its XML layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; with true it would be parent,
        // and bind would search and cast that instead. parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerfectInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each id is assigned before its lookup, so breaking out leaves the missing view's id for
        // the error message. When several views are absent, only the first in this order is named.
        missingId: {
            id = R.id.bankImg;
            ImageView bankImg = ViewBindings.findChildViewById(rootView, id);
            if (bankImg == null) {
                break missingId;
            }

            id = R.id.bankName;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.delBtn;
            TextView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.delLay;
            RelativeLayout delLay = ViewBindings.findChildViewById(rootView, id);
            if (delLay == null) {
                break missingId;
            }

            id = R.id.delTv;
            TextView delTv = ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_must_view;
            // As with every lookup, a view found with this id but of another class throws
            // ClassCastException here rather than reaching the missing-view error.
            RecyclerView recyclerMustView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMustView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.steepLay;
            RelativeLayout steepLay = ViewBindings.findChildViewById(rootView, id);
            if (steepLay == null) {
                break missingId;
            }

            id = R.id.steepTv;
            TextView steepTv = ViewBindings.findChildViewById(rootView, id);
            if (steepTv == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast fails if the layout root
            // is not a RelativeLayout.
            return new PerfectInfoBinding((RelativeLayout) rootView, bankImg, bankName, cancelBtn,
                    delBtn, delLay, delTv, loadingLayout, recyclerMustView, refresh, scrollView,
                    steepLay, steepTv, tipLayout, tips);
        }
        // getResourceName gives the form package:id/entry, for example ending in id/tips when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException rather than by returning an object with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
