package contract;

import com.ry.sqd.ui.authentication.bean.AppsflyerBean;

/**
 * 埋点步骤的页面（FaceDataPresenter 的页面）
 */
public interface AirAuthActionListener {

    /** 服务器答复该步骤是否需要上报 AppsFlyer / Firebase 事件 */
    void onAppsflyerResult(AppsflyerBean bean);
}
