/*
 * Binds the overdue list's view holder: the constructor resolves the required titleTv TextView
 * from the item view, and unbind reports the bindings as already cleared.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class OverDueAdapter$MyViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public OverDueAdapter$MyViewHolder_ViewBinding(OverDueAdapter$MyViewHolder target,
                                                   View source) {
        // Throws if the layout lacks a TextView with id titleTv.
        TextView titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
