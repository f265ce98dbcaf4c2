/*
 * RecyclerView holder that adds nothing beyond a constructor passing a null item view.
 */
package com.ry.sqd.ui.repayment.adapter;

import androidx.recyclerview.widget.RecyclerView;

class RepaymentAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected RepaymentAdapter$ViewHolder() {
        super(null);
    }
}
