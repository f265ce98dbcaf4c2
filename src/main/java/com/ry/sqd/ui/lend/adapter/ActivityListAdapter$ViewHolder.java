/*
 * Declares a package-private RecyclerView view holder with no fields, constructed without an item
 * view.
 */
package com.ry.sqd.ui.lend.adapter;

import androidx.recyclerview.widget.RecyclerView;

class ActivityListAdapter$ViewHolder extends RecyclerView.ViewHolder {
   protected ActivityListAdapter$ViewHolder() {
      super(null);
   }
}
