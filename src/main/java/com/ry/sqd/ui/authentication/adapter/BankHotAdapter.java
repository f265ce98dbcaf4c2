/*
 * Shows banks as rows where one bank can be marked as chosen. Each row loads the bank icon with
 * Glide, sets the name, and picks a check icon and text colour by comparing the row's bank id with
 * selectedBankId. setSelectedBankId stores a new id and redraws every row, so the old and new
 * choices both update.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.stanfordtek.pinjamduit.R;

import base.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;

public class BankHotAdapter extends BaseRecyclerAdapter<BankHotAdapter.ViewHolder, BeanBankItem> {
    /**
     * The same drawable is Glide's placeholder while the icon loads and the image shown if loading
     * fails.
     */
    RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.i_more_bank)
            .error(R.drawable.i_more_bank);
    /**
     * Id of the chosen bank; while it is null no row matches, because String.equals returns false
     * for a null argument.
     */
    private String selectedBankId;

    public void setSelectedBankId(String selectedBankId) {
        this.selectedBankId = selectedBankId;
        // All rows must rebind, not just the new one, because the previously chosen row also has
        // to lose its mark.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_hot_bank,parent,false));
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        BeanBankItem beanBankItem = data.get(position);
        Glide.with(context)
                .load(beanBankItem.getIconUrl())
                .apply(requestOptions)
                .into(holder.img1);
        holder.tv_bankname.setText(currentItem.getBankName());
        // 根据银行选择状态设置不同的图标和文字颜色
        boolean isSelected = currentItem.getBankId().equals(selectedBankId);
        // A row whose bank id equals selectedBankId gets icon_choose and theme_color text, and any
        // other row gets icon_null and text_6_3. Both branches set the icon and the colour,
        // because a recycled holder keeps whatever its last bind left.
        holder.imgBankName.setImageResource(isSelected ? R.drawable.icon_choose : R.drawable.icon_null);
        holder.tv_bankname.setTextColor(ContextCompat.getColorStateList(
                context, isSelected ? R.color.theme_color : R.color.text_6_3
        ));
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.tv_bankname)
        TextView tv_bankname;
        @BindView(R.id.imgBankName)
        ImageView imgBankName;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
