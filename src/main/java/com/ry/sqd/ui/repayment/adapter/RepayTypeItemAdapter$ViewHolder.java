/*
 * RecyclerView holder that adds nothing beyond a constructor passing a null item view.
 */
package com.ry.sqd.ui.repayment.adapter;

import androidx.recyclerview.widget.RecyclerView;

class RepayTypeItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected RepayTypeItemAdapter$ViewHolder() {
        super(null);
    }
}
