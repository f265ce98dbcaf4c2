package app.util;

import android.text.TextUtils;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ry.sqd.app.App;

import app.binding.LayoutToastBinding;

/**
 * 提示工具：应用样式的 Toast（布局 layout_toast），同一时刻只显示一条
 */
public class ToastUtils {

    private static Toast currentToast;

    protected ToastUtils() {
    }

    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToastRes(int resId) {
        showShortToast(App.getAppContext().getString(resId));
    }

    public static void show(String msg) {
        showShortToast(msg);
    }

    public static void show(int resId) {
        showShortToastRes(resId);
    }

    public static void showRes(int resId) {
        showShortToastRes(resId);
    }

    public static void showText(String msg) {
        showShortToast(msg);
    }

    public static void showToast(String msg) {
        showShortToast(msg);
    }

    public static void showToast(int resId) {
        showShortToastRes(resId);
    }

    /**
     * 取消正在显示的提示
     */
    public static void cancelToast() {
        runOnMain(() -> {
            if (currentToast != null) {
                currentToast.cancel();
                currentToast = null;
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static void showToast(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) return;
        runOnMain(() -> {
            Context context = App.getAppContext();
            if (currentToast != null) currentToast.cancel();
            Toast toast = Toast.makeText(context, msg, duration);
            LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
            binding.textView.setText(msg);
            toast.setView(binding.getRoot());
            currentToast = toast;
            toast.show();
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
