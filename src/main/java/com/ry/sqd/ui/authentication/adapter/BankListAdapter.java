/*
 * Lists banks with one row per item, showing the bank code and bank name in two text views with no
 * selection state. Rows are inflated from item_bank, and their views are bound through ButterKnife
 * when each holder is created.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.stanfordtek.pinjamduit.R;

import base.BaseRecyclerAdapter;

public class BankListAdapter extends BaseRecyclerAdapter<BankListAdapter.ViewHolder, BeanBankItem> {


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_bank,parent,false));
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        holder.code.setText(currentItem.getBankCode());
        holder.name.setText(currentItem.getBankName());
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
