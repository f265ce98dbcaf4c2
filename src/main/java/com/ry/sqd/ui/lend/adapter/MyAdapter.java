/*
 * Feeds a RecyclerView a list of strings repeated three times end to end, each row a single
 * TextView inflated from item_my_marquee.
 */
package com.ry.sqd.ui.lend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;
import java.util.List;

//列表内容循环显示三遍的RecyclerView
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private Context context;
    private List<String> items = new ArrayList<>();

    public MyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_marquee, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Wraps the position back into the list: with 4 items, positions 0 to 11 map to
        // 0,1,2,3,0,1,2,3,0,1,2,3. An empty list never reaches here because the count is then 0.
        String content = items.get(position % items.size());
        holder.tv.setText(content);
    }

    @Override
    public int getItemCount() {
        // Reports three passes over the list, e.g. 4 strings give 12 rows.
        return items == null ? 0 : (items.size() * 3);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tv through the matching generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
