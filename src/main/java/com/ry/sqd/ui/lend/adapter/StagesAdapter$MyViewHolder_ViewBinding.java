/*
 * Resolves a renewal instalment row's title, the two connector lines and the old and new date
 * texts into the StagesAdapter holder, and nulls them in unbind.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class StagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private StagesAdapter.MyViewHolder target;

    @UiThread
    public StagesAdapter$MyViewHolder_ViewBinding(StagesAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if item_renewal_stages lacks titTv or it is not a TextView.
        target.titTv = Utils.findRequiredViewAsType(source, R.id.titTv, "field 'titTv'", TextView.class);
        // The connector lines are bound as plain View, so findRequiredView checks only that they
        // exist, not their type.
        target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.oldDayTv = Utils.findRequiredViewAsType(source, R.id.oldDayTv, "field 'oldDayTv'", TextView.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StagesAdapter.MyViewHolder target = this.target;
        if (target == null) {
            // A repeated unbind throws because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so later calls hit the check above.
            this.target = null;
            target.titTv = null;
            target.topLine = null;
            target.bottomLine = null;
            target.oldDayTv = null;
            target.dayTv = null;
        }
    }
}
