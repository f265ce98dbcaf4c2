package app.view;

import com.ry.sqd.ui.my.bean.TransactionRecordListBean;

import java.util.List;

/**
 * 交易记录（recordRequest）的页面
 */
public interface TransactionView {

    void showToast(String message);

    void showError(String message, String type);

    void showTransaction(List<TransactionRecordListBean> records, String linkUrl);
}
