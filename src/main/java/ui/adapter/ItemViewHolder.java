/*
 * Plain view holder for data rows that keeps a reference to the row's root view.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private View view;

    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
    }

}
