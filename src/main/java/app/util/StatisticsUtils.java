/*
 * Resizes an activity's content view when the soft keyboard appears or disappears. assistActivity
 * creates an instance whose constructor reads the status bar height, takes the first child of
 * android.R.id.content and registers a global layout listener; that listener keeps the instance
 * alive. On the first layout pass it records the view's height. Each pass then calls
 * resizeContentForKeyboard, which compares the visible display height with the root height and
 * sets the content's layout height to match.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class StatisticsUtils {

    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * The last visible height acted on. Resizing runs only when this changes, so the layout pass
     * triggered by requestLayout does not resize again.
     */
    private int previousHeightDiff;
    private int statusBarHeight;
    private int originalHeight;
    private boolean isFirstLayout = true;

    // 构造函数，初始化 Activity 和布局参数
    private StatisticsUtils(Activity activity) {
        // If the resource were missing, the id would be 0 and getDimensionPixelSize would throw.
        int resourceID = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceID);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstLayout) {
                    originalHeight = contentView.getHeight(); // 记录初始化高度
                    isFirstLayout = false;
                }
                resizeContentForKeyboard(); // 动态调整布局
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 计算窗口可视区域高度
     */
    private int getVisibleDisplayHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    /**
     * 调整布局以适应键盘的显示
     */
    private void resizeContentForKeyboard() {
        int currentDisplayHeight = getVisibleDisplayHeight() - AppUtils.getNavigationBarHeight(activity);
        int heightDiff = currentDisplayHeight;
        if (heightDiff != previousHeightDiff) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - heightDiff;
            //键盘高度大于根布局高度的四分之一，认为键盘已弹出
            if (keyboardHeight > rootHeight / 4) {
                // 虚拟导航栏高度调整布局
                // 将根布局的可视高度，向上增加状态栏高度的值
                contentLayoutParams.height = rootHeight - keyboardHeight + statusBarHeight + AppUtils.getNavigationBarHeight(activity);
            } else {
                // 键盘被收起
                contentLayoutParams.height = originalHeight;
            }
            // 通知布局更新
            contentView.requestLayout();
            previousHeightDiff = heightDiff;
        }
    }

    // 为 Activity 添加键盘弹出时的布局高度调整
    public static void assistActivity(Activity activity) {
        new StatisticsUtils(activity);
    }

}
