package views;

import com.ry.sqd.ui.my.bean.TransactionRecordListBean;

import java.util.List;

/**
 * 借款记录页面（TransactionRecordActivity）
 */
public interface TransactionRecordView {

    /** 一页记录；records 为 null 时 errorMessage 说明原因 */
    void onRecordsLoaded(List<TransactionRecordListBean> records, String errorMessage);

    void onFailure(String message, String apiCode);

    void onRequireLogin(String message);
}
