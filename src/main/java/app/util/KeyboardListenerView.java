package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：比较页面可见区域高度的变化
 */
public class KeyboardListenerView {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private SoftKeyboardListener listener;

    public KeyboardListenerView(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) return;
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    int keyboardHeight = visibleHeight - height;
                    visibleHeight = height;
                    if (listener != null) {
                        listener.onKeyboardShown(keyboardHeight);
                        listener.keyboardShow(keyboardHeight);
                    }
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    int keyboardHeight = height - visibleHeight;
                    visibleHeight = height;
                    if (listener != null) {
                        listener.onKeyboardHidden(keyboardHeight);
                        listener.keyboardHide(keyboardHeight);
                    }
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * 软键盘变化回调；页面按自己用的名字覆写其中一对
     */
    public interface SoftKeyboardListener {
        default void onKeyboardShown(int keyboardHeight) {
        }

        default void onKeyboardHidden(int keyboardHeight) {
        }

        default void keyboardShow(int keyboardHeight) {
        }

        default void keyboardHide(int keyboardHeight) {
        }
    }
}
