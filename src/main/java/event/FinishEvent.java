package event;

import android.content.Context;

import com.ry.sqd.ui.my.bean.UserInfoBean;

/**
 * Posted (sticky) when the user has logged in, registered or re-verified: the login screens finish
 * and the main screen keeps the login.
 */
public class FinishEvent extends BaseEvent {

    private final Context context;
    private final UserInfoBean userInfo;

    /** 注册后登录（而非老用户登录） */
    private boolean fromRegister;

    public FinishEvent(Context context, UserInfoBean userInfo) {
        this.context = context;
        this.userInfo = userInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setFromRegister(boolean fromRegister) {
        this.fromRegister = fromRegister;
    }
}
