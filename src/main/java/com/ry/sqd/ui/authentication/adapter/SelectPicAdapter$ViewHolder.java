/*
 * A holder type whose only constructor passes null as the item view.
 */
package com.ry.sqd.ui.authentication.adapter;

import androidx.recyclerview.widget.RecyclerView;

class SelectPicAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected SelectPicAdapter$ViewHolder() {
    super(null);
  }
}
