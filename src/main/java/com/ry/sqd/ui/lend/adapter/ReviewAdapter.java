/*
 * Lists user comments, each row showing the commenter's name, text and a round avatar loaded by
 * Glide from the comment's icon.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ry.sqd.ui.lend.bean.TopCommentBean;
import com.stanfordtek.pinjamduit.R;

/**
 * 用户评论
 */
public class ReviewAdapter extends base.BaseRecyclerAdapter<ReviewAdapter.MyViewHolder, TopCommentBean.CommentBean> {

    /**
     * One options object shared by all rows: crops avatars to a circle and shows the i_head_r
     * image while loading and when loading fails.
     */
    RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.i_head_r).error(R.drawable.i_head_r);

    @Override
    public void onBindHolder(MyViewHolder myViewHolder, int i) {
        // Reads currentItem, a field of the base adapter, rather than indexing with i.
        myViewHolder.nameTv.setText(currentItem.getName());
        myViewHolder.bodyTv.setText(currentItem.getContent());
        // Loading into the ImageView replaces any request left on a recycled holder.
        Glide.with(context).load(currentItem.getIcon()).apply(requestOptions).into(myViewHolder.headImg);
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review, viewGroup, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headImg)
        ImageView headImg;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.bodyTv)
        TextView bodyTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
