/*
 * Binds twelve child views of a layout whose root is a RelativeLayout. They include text views,
 * images, nested linear and relative layouts, and a RecyclerView. Only bind is provided, so
 * whatever created the view tree must pass its root here. Lookups run one after another by id. The
 * first absent view ends the process with a NullPointerException that carries its resource name,
 * so a built binding never has a null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class CouponReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView calendarTv;

    @NonNull
    public final ImageView couponImg;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView limitTitle;

    @NonNull
    public final TextView minRateTv;

    @NonNull
    public final ImageView reviewImg;

    /**
     * This and unBtnLayout are nested containers, but only the references are held. Their own
     * children are looked up individually from the root, not through these layouts.
     */
    @NonNull
    public final RelativeLayout reviewLayout;

    /**
     * The RecyclerView is exposed without an adapter or layout manager. The caller must set those
     * before any items show.
     */
    @NonNull
    public final RecyclerView reviewRecycler;

    @NonNull
    public final TextView unBtn;

    @NonNull
    public final RelativeLayout unBtnLayout;

    @NonNull
    public final TextView unMoneyTv;

    @NonNull
    public final TextView unTip;

    private CouponReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView calendarTv,
            @NonNull ImageView couponImg, @NonNull LinearLayout infoLayout,
            @NonNull TextView limitTitle, @NonNull TextView minRateTv, @NonNull ImageView reviewImg,
            @NonNull RelativeLayout reviewLayout, @NonNull RecyclerView reviewRecycler,
            @NonNull TextView unBtn, @NonNull RelativeLayout unBtnLayout,
            @NonNull TextView unMoneyTv, @NonNull TextView unTip) {
        this.rootView = rootView;
        this.calendarTv = calendarTv;
        this.couponImg = couponImg;
        this.infoLayout = infoLayout;
        this.limitTitle = limitTitle;
        this.minRateTv = minRateTv;
        this.reviewImg = reviewImg;
        this.reviewLayout = reviewLayout;
        this.reviewRecycler = reviewRecycler;
        this.unBtn = unBtn;
        this.unBtnLayout = unBtnLayout;
        this.unMoneyTv = unMoneyTv;
        this.unTip = unTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponReviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // id is overwritten before each lookup, so after a break it holds exactly the id that
        // returned null. Views later in the sequence are left unchecked.
        missingId: {
            id = R.id.calendarTv;
            TextView calendarTv = ViewBindings.findChildViewById(rootView, id);
            if (calendarTv == null) {
                break missingId;
            }

            id = R.id.couponImg;
            ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
            if (couponImg == null) {
                break missingId;
            }

            // Several ids are shorter than their fields: infoLay becomes infoLayout, limitTit
            // becomes limitTitle, reviewLay becomes reviewLayout and unBtnLay becomes unBtnLayout.
            // A rename must update both sides.
            id = R.id.infoLay;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.limitTit;
            TextView limitTitle = ViewBindings.findChildViewById(rootView, id);
            if (limitTitle == null) {
                break missingId;
            }

            id = R.id.minRateTv;
            TextView minRateTv = ViewBindings.findChildViewById(rootView, id);
            if (minRateTv == null) {
                break missingId;
            }

            id = R.id.reviewImg;
            ImageView reviewImg = ViewBindings.findChildViewById(rootView, id);
            if (reviewImg == null) {
                break missingId;
            }

            // findChildViewById searches the whole subtree under rootView. A view nested inside
            // another container, such as one inside infoLay, is still found from the root.
            id = R.id.reviewLay;
            RelativeLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (reviewLayout == null) {
                break missingId;
            }

            id = R.id.reviewRecycler;
            RecyclerView reviewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reviewRecycler == null) {
                break missingId;
            }

            id = R.id.unBtn;
            TextView unBtn = ViewBindings.findChildViewById(rootView, id);
            if (unBtn == null) {
                break missingId;
            }

            id = R.id.unBtnLay;
            RelativeLayout unBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (unBtnLayout == null) {
                break missingId;
            }

            id = R.id.unMoneyTv;
            TextView unMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (unMoneyTv == null) {
                break missingId;
            }

            id = R.id.unTip;
            TextView unTip = ViewBindings.findChildViewById(rootView, id);
            if (unTip == null) {
                break missingId;
            }

            // All twelve lookups have succeeded at this point. The root must be a RelativeLayout,
            // or the cast throws ClassCastException.
            return new CouponReviewBinding((RelativeLayout) rootView, calendarTv, couponImg,
                    infoLayout, limitTitle, minRateTv, reviewImg, reviewLayout, reviewRecycler,
                    unBtn, unBtnLayout, unMoneyTv, unTip);
        }
        // Example: if the layout lacked unBtnLay, the eight earlier lookups and unBtn would pass,
        // then the break would leave id as R.id.unBtnLay, and this message would name that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
