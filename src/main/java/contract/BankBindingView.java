package contract;

/**
 * 认证里的绑卡页：在 BankBindView 之外，已有卡的用户换卡要先做人脸验证
 */
public interface BankBindingView extends BankBindView {

    /** 已有卡的用户换卡：需先做人脸验证 */
    void onChangeBankRequested();

    /** 提示框（只有“确定”） */
    void showAlertDialog(String message);
}
