/*
 * Wires the marquee view holder's tv field to the TextView with id tv in the item layout, and
 * clears it again on unbind; the holder's constructor triggers this binding through
 * ButterKnife.bind.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class MyAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyAdapter.MyViewHolder target;

    @UiThread
    public MyAdapter$MyViewHolder_ViewBinding(MyAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws at once if the layout has no TextView with this id.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv = null;
        }
    }
}
