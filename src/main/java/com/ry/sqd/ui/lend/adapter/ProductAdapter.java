/*
 * Shows selectable loan products, drawing each row's highlight from the product's isDefault flag,
 * its headline from the shared recommendReason, and its check mark from selectedId. Both setters
 * replace their state and redraw every row through notifyDataSetChanged.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

/**
 * 产品
 */
public class ProductAdapter extends base.BaseRecyclerAdapter<ProductAdapter.MyViewHolder, HomeIndexResponseBean.ProductBean> {

    /**
     * Id of the chosen product; it starts at 0, so no row is checked unless a product's id is 0.
     */
    private int selectedId;

    /**
     * Shared by all rows; its type picks which headline each row shows.
     */
    private HomeIndexResponseBean.ProductBean.RecommendReason recommendReason;

    @Override
    public void onBindHolder(MyViewHolder myViewHolder, int i) {
        HomeIndexResponseBean.ProductBean item = data.get(i);
        // isDefault 1 selects the highlighted background and icon; any other value gives the
        // normal pair.
        myViewHolder.bg.setImageResource(item.getIsDefault() == 1 ? R.drawable.s_product_h : R.drawable.s_product_n);
        myViewHolder.productImg.setImageResource(item.getIsDefault() == 1 ? R.drawable.i_product_h : R.drawable.i_product_n);
        try {
            if ("totalRate".equals(recommendReason.getType())) {
                // Swaps the decimal point for a comma, e.g. a daily rate "0.5" shows as "0,5%".
                myViewHolder.titleTv.setText(item.getDailyRate().replace(".", ",") + "%");
                myViewHolder.bodyTv.setText("Biaya per hari");
                myViewHolder.offTv.setText(recommendReason.getTips());
                // Only the default product shows the tips badge.
                myViewHolder.offTv.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
                app.util.ViewUtils.highlight(myViewHolder.offTv);
            } else if ("borrowDays".equals(recommendReason.getType())) {
                myViewHolder.titleTv.setText(item.getLoanDay() + " Hari");
                myViewHolder.bodyTv.setText("Durasi Pinjam");
                myViewHolder.offTv.setVisibility(View.GONE);
            } else {
                //tips 用 | 分隔，默认产品取第二项
                String[] days = recommendReason.getTips().split("\\|");
                // With tips "7|14" the default product shows "14 Hari" and the others "7 Hari".
                myViewHolder.titleTv.setText(days[item.getIsDefault() == 1 ? 1 : 0] + " Hari");
                myViewHolder.bodyTv.setText("Tenor periode 1");
                myViewHolder.offTv.setVisibility(View.GONE);
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the check mark updates even when the headline fails.
        myViewHolder.chooseImg.setImageResource(selectedId == item.getId() ? R.drawable.icon_choose2 : R.drawable.icon_null);
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_product, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg)
        ImageView bg;
        @BindView(R.id.productImg)
        ImageView productImg;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bodyTv)
        TextView bodyTv;
        @BindView(R.id.chooseImg)
        ImageView chooseImg;
        @BindView(R.id.offTv)
        TextView offTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 根据产品选择改变当前图标状态为选择
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Every row is rebound so the previously chosen row's icon is reset too.
        notifyDataSetChanged();
    }

    public void setRecommendReason(HomeIndexResponseBean.ProductBean.RecommendReason recommendReason) {
        this.recommendReason = recommendReason;
        notifyDataSetChanged();
    }


}
