package view;

import com.ry.sqd.ui.authentication.bean.DistrictBean;
import com.ry.sqd.ui.authentication.bean.PersonalInfoV2RequestBean;

import java.util.List;

/**
 * 个人信息页面：PersonalInfoPresenter 的页面
 */
public interface PersonalInfoView {

    /** 请求中（显示加载框，message 为提示） */
    void showLoading(String message);

    /** 请求结束（关闭加载框） */
    void hideLoading();

    void onRequestError(String message, String code);

    /** 省（type 1）/ 市（type 2）列表 */
    void onDistrictsLoaded(int type, List<DistrictBean> districts, boolean showPickerDialog);

    void onPersonalInfoLoaded(PersonalInfoV2RequestBean resultBean);

    void onSaveSuccess();

    /** 保存后请求埋点（AppsFlyer 个人信息事件） */
    void loadAuthStep();

    void onDataEmpty();
}
