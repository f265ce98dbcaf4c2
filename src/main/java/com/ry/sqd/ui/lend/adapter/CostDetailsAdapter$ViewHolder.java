/*
 * Declares a package-private RecyclerView view holder with no fields, constructed without an item
 * view.
 */
package com.ry.sqd.ui.lend.adapter;

import androidx.recyclerview.widget.RecyclerView;

class CostDetailsAdapter$ViewHolder extends RecyclerView.ViewHolder {
   protected CostDetailsAdapter$ViewHolder() {
      super(null);
   }
}
