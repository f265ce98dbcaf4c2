/*
 * Keeps a single static PopupWindow that shows either the no-connection or the no-record layout,
 * anchored to the top of an activity's content view. showPopup first asks shouldShowPopup, which
 * compares the requested tag and activity with the shared popupWindow and currentTag. On a change
 * it inflates the layout, dismisses the old window, then builds and shows a new non-focusable one.
 * Otherwise it only shows the existing window again if it is hidden. showPopupAtTop works out the
 * position and size from the screen metrics, and dismissPopup releases the shared window.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.stanfordtek.pinjamduit.R;

public class DialogHelper {

    public static String tagNoConnect = "TAG_POP_STYLE_NO_CONNECT";
    public static String tagNoRecord = "TAG_POP_STYLE_NO_RECORD";
    /**
     * This window is static and shared by all activities, so at most one popup is tracked at a
     * time.
     */
    private static PopupWindow popupWindow;
    private static String currentTag;

    public interface PopupClickListener {
        void onPopupClick();
    }

    /**
     * 关闭弹窗
     */
    public static void dismissPopup() {
        if (popupWindow != null) {
            Context context = popupWindow.getContentView().getContext();
            // When the popup's context is dead, the method returns before popupWindow is set to
            // null, so the reference is kept.
            if (AppUtils.isContextDead(context)) {
                return;
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        popupWindow = null;
    }

    /**
     * Returns false only when a popup exists, its tag equals showTag and it belongs to the same
     * activity; in every other case a new popup is built.
     */
    private static boolean shouldShowPopup(Activity activity, String showTag) {
        if (popupWindow == null) {
            return true;
        } else {
            if (StringUtils.isBlank(currentTag) || !currentTag.equals(showTag)) {
                return true;
            } else {
                //弹窗属于其他活动
                if (activity != popupWindow.getContentView().getContext()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showPopup(final Activity activity, final PopupClickListener listener, int x, int y, int width, int height, String showTag, String message) {
        try {
            if (AppUtils.isActivityDead(activity)) return;
            if (shouldShowPopup(activity, showTag)) {
                // currentTag is set before inflating. With a tag other than the two known ones,
                // contentView stays null and findViewById throws, which the outer catch absorbs.
                currentTag = showTag;
                View contentView = null;
                if (tagNoConnect.equals(showTag)) {
                    contentView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_pop_noconnect_style, null);

                } else if (tagNoRecord.equals(showTag)) {
                    contentView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_pop_norecord_style, null);
                }
                TextView dialogMessage = contentView.findViewById(R.id.tv_message);
                if (!TextUtils.isEmpty(message)) {
                    dialogMessage.setText(message);
                }
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onPopupClick();
                        }
                    }
                });
                // The old window is dismissed only once the new content is ready, and then the new
                // PopupWindow replaces it in the static field.
                dismissPopup();
                popupWindow = new PopupWindow(activity);
                popupWindow.setWidth(width);
                popupWindow.setHeight(height);
                popupWindow.setContentView(contentView);
                popupWindow.setBackgroundDrawable(null);
                //非获取焦点
                popupWindow.setFocusable(false);
                // The activity is checked again just before showing, because showAtLocation needs
                // a live window.
                if (AppUtils.isActivityDead(activity)) return;
                // The popup is anchored to the first child of android.R.id.content with
                // Gravity.TOP, so y is measured from the top edge.
                popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.TOP, x, y);
            }
            // After a fresh show this returns at once. A reused popup that has been hidden is
            // shown again at the given position.
            if (popupWindow.isShowing()) {
                return;
            }
            popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.TOP, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在距屏幕顶部 8% 加状态栏高度处显示弹窗，高度占满剩余屏幕
     */
    public static void showPopupAtTop(final Activity activity, final PopupClickListener listener, String showTag,
                                      String message) {
        int screenH = DeviceUtils.getScreenHeight(activity);
        int screenW = DeviceUtils.getScreenWidth(activity);
        // Example: with screenH 2000 and a status bar of 80, top = 160 + 80 = 240, and the popup
        // is 1760 pixels high, full width, at x 0.
        int top = (int) (screenH * 0.08);
        int statusBarHeight = DeviceUtils.getStatusBarHeight(activity);
        top = top + statusBarHeight;
        showPopup(activity, listener, 0, top, screenW, screenH - top, showTag, message);
    }

}
