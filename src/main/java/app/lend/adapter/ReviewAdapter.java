/*
 * Binds comment rows with the author's name, the comment text and an avatar loaded with Glide.
 */
package app.lend.adapter;

import com.bumptech.glide.Glide;
import com.ry.sqd.ui.lend.bean.TopCommentBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.NoticeItemBaseBinding;

import com.bumptech.glide.request.RequestOptions;

import ui.adapter.HeaderFooterAdapter;

public class ReviewAdapter extends HeaderFooterAdapter<NoticeItemBaseBinding, TopCommentBean.CommentBean> {
    /**
     * Shared by every row: avatars are cropped to circles, and i_head_r shows while loading and on
     * failure.
     */
    RequestOptions imageOptions = new RequestOptions().circleCrop().placeholder(R.drawable.i_head_r).error(R.drawable.i_head_r);

    @Override
    public void onBindItem(NoticeItemBaseBinding binding, int position) {
        binding.nameTv.setText(item.getName());
        binding.bodyTv.setText(item.getContent());

        Glide.with(context).load(item.getIcon()).apply(imageOptions).into(binding.headImg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_review;
    }
}
