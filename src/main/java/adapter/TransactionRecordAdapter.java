package adapter;

import android.view.View;

import com.ry.sqd.ui.my.bean.TransactionRecordListBean;
import com.stanfordtek.pinjamduit.R;

import java.util.List;

import app.binding.TransactionItemBaseBinding;
import ui.adapter.HeaderFooterAdapter;

/**
 * 借款记录列表；没有记录时以空页面作为唯一的底部视图
 */
public class TransactionRecordAdapter extends HeaderFooterAdapter<TransactionItemBaseBinding, TransactionRecordListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_transaction_record;
    }

    @Override
    public void onBindItem(TransactionItemBaseBinding holder, int position) {
        TransactionRecordListBean record = items.get(position);
        holder.titleTv.setText(record.getTitle());
        holder.timeTv.setText(record.getTime());
        holder.statusTv.setText(record.getStatus());
    }

    public void addData(List<TransactionRecordListBean> records) {
        addItems(records);
    }

    /** 清空记录与空页面 */
    public void clearData() {
        clearItems();
        clearFooters();
    }

    public int getDataCount() {
        return items.size();
    }

    public void setEmptyView(View emptyView) {
        clearFooters();
        addFooter(emptyView);
    }

    public void removeEmptyView() {
        clearFooters();
    }
}
