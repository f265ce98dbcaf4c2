package contract;

import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.ry.sqd.ui.authentication.bean.BeanBindingBankItem;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import java.util.List;

/**
 * 绑定银行卡的页面：BankBindPresenter 的页面（借款页的换卡页用这些；认证里的绑卡页见 BankBindingView）
 */
public interface BankBindView {

    /** 请求中（显示加载框） */
    void showLoading(String message);

    void hideLoading();

    /** 请求失败；key 为请求的标记（BankBindPresenter.bindInfoKey 等） */
    void showError(String message, String key);

    /** 可绑定的银行 */
    void onBankListLoaded(List<BeanBankItem> bankList);

    /** 已绑定的银行卡（没有卡时 bankCard 为空）与实名 */
    void showBoundBank(BeanBindingBankItem bankItem);

    /** 换卡前的用户确认已通过，可以提交 */
    void onUserInfoLoaded(UserInfoBean userInfo);

    /** 绑卡成功 */
    void onBindingFinished();

    /** 绑卡失败（卡号/银行不被接受） */
    void onBindFailed(String errorMessage);

    /** 绑卡被拒：户名与实名不一致、借款进行中不能换卡，以提示框显示 */
    void showErrorDialog(String errorMessage);

    /** 已绑卡信息刷新完成 */
    void onDataRefreshed();
}
