package app.util;

import com.ry.sqd.ui.login.bean.ChooseStepBean;

/**
 * 认证/签约流程分支（branch 接口）的内存缓存
 */
public class ChooseStepStore {

    private static final ChooseStepStore INSTANCE = new ChooseStepStore();

    private ChooseStepBean chooseStep;

    public static ChooseStepStore getInstance() {
        return INSTANCE;
    }

    public ChooseStepBean getChooseStep() {
        return chooseStep;
    }

    public void setChooseStep(ChooseStepBean chooseStep) {
        this.chooseStep = chooseStep;
    }
}
