/*
 * Declares the view holder type that the overdue binding targets.
 */
package com.ry.sqd.ui.lend.adapter;

import androidx.recyclerview.widget.RecyclerView;

class OverDueAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected OverDueAdapter$MyViewHolder() {
        super(null);
    }
}
