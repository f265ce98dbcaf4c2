/*
 * Lists information steps. Each row shows a counter such as "2/3" whose first character is
 * enlarged and bold, the item title, and a status image. Rows come from item_perfect_information
 * and are bound through ButterKnife. Every bind rebuilds the counter text and chooses the status
 * icon from the item's numeric status.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.authentication.bean.AuthenticationInformationBean;
import com.stanfordtek.pinjamduit.R;

import app.util.DensityUtil;
import base.BaseRecyclerAdapter;

public class PerfectMustInfoAdapter extends BaseRecyclerAdapter<PerfectMustInfoAdapter.ViewHolder, AuthenticationInformationBean> {

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_perfect_information, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        holder.mTvTitle.setText(currentItem.getTitle());
        // Integer addition runs before concatenation, so position 0 gives "1/3" and position 1
        // gives "2/3"; the denominator is always 3.
        holder.stepTv.setText(position + 1 + "/3");
        String content = holder.stepTv.getText().toString();
        Spannable span = new SpannableString(content);
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(16.0F)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号，第二个参数是起始位置，从0开始，第三个参数表示结束位置，第四个参数表示绘制格式
        // Both spans cover only index 0, so in "2/3" just the "2" becomes 16dp and bold, and "/3"
        // keeps the view's own size.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.stepTv.setText(span);
        // Statuses 0 and 1 share icon_s_p, which is also the fallback for any value outside 0 to
        // 4; statuses 2, 3 and 4 each get their own icon.
        switch (currentItem.getStatus()) {
            case 0:
            case 1:
                holder.mTvStatus.setImageResource(R.drawable.icon_s_p);
                break;
            case 2:
                holder.mTvStatus.setImageResource(R.drawable.icon_s_s);
                break;
            case 3:
                holder.mTvStatus.setImageResource(R.drawable.icon_s_d);
                break;
            case 4:
                holder.mTvStatus.setImageResource(R.drawable.icon_s_f);
                break;
            default:
                holder.mTvStatus.setImageResource(R.drawable.icon_s_p);
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stepTv)
        TextView stepTv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_status)
        ImageView mTvStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
