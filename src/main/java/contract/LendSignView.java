package contract;

import com.ry.sqd.ui.lend.bean.SignStartBean;

/**
 * 借款合同签署页（LendSignActivity）
 */
public interface LendSignView {

    /** 请求中（显示加载框） */
    void showToast(String message);

    void hideLoading();

    void showError(String message, String code);

    /** 开始签署：弹出手写签名框 */
    void showSignDialog(SignStartBean signStartBean);

    void onSignSuccess();
}
