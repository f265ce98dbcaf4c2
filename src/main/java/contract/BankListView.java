package contract;

import com.ry.sqd.ui.authentication.bean.BeanBankItem;

import java.util.List;

/**
 * 选择银行页面：BankListPresenter 的页面
 */
public interface BankListView {

    /** 银行列表已到 */
    void showBankList(List<BeanBankItem> list);

    /** 请求结束（关闭加载框） */
    void hideLoading();

    void showError(String message, String code);

    /** 请求中（显示加载框，message 为提示） */
    void showLoading(String message);
}
