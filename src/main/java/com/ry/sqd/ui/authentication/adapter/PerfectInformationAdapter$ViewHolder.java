/*
 * A holder type whose only constructor passes null as the item view.
 */
package com.ry.sqd.ui.authentication.adapter;

import androidx.recyclerview.widget.RecyclerView;

class PerfectInformationAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected PerfectInformationAdapter$ViewHolder() {
    super(null);
  }
}
