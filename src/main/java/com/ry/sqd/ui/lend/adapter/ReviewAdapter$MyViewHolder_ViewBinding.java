/*
 * Resolves the avatar image and the name and comment text views of a review row into the
 * ReviewAdapter holder, and nulls them once in unbind.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class ReviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ReviewAdapter.MyViewHolder target;

    @UiThread
    public ReviewAdapter$MyViewHolder_ViewBinding(ReviewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if item_review lacks the id or the view is of another type.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.bodyTv, "field 'bodyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewAdapter.MyViewHolder target = this.target;
        // Throws on a second unbind, since the first cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so a repeat call is detected.
            this.target = null;
            target.headImg = null;
            target.nameTv = null;
            target.bodyTv = null;
        }
    }
}
