package app.util;

import android.text.TextUtils;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ry.sqd.app.App;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 应用通用工具：页面状态、拨号/WhatsApp/邮件、URL 参数、手机号、令牌
 */
public class AppUtils {

    protected AppUtils() {
    }

    /**
     * 页面是否已不可用（空、正在关闭或已销毁）
     */
    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isContextDead(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) return isActivityDead((Activity) context);
        return false;
    }

    /**
     * 保存登录令牌（App.getToken() 读取的同一个键）
     */
    public static void setUserToken(String token) {
        SpUtils.putString("token", token == null ? "" : token);
    }

    /**
     * 解密服务端返回的加密字段（AES-ECB，密钥为签名 MD5）；不是密文时原样返回
     */
    public static String decryptText(String text) {
        if (TextUtils.isEmpty(text)) return "";
        String plain = "";
        try {
            plain = CryptoHelper.decryptEcb(text, SignatureHelper.getSignatureMd5(App.getAppContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(plain) ? text : plain;
    }

    /**
     * 规范手机号：去掉空格、横线等非数字字符，+62/62 开头换成 0
     */
    public static String formatPhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            digits = "0" + digits.substring(2);
        } else if (digits.startsWith("8")) {
            digits = "0" + digits;
        }
        return digits;
    }

    /**
     * 发送邮件
     */
    public static void sendEmail(Context context, String subject, String content, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + nz(email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, nz(subject));
        intent.putExtra(Intent.EXTRA_TEXT, nz(content));
        startSafely(context, intent);
    }

    /**
     * 拨号界面
     */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + nz(phone)));
        startSafely(context, intent);
    }

    public static void dial(Context context, String phone) {
        dialPhone(context, phone);
    }

    public static void callPhone(Context context, String phone) {
        dialPhone(context, phone);
    }

    /**
     * 打开 WhatsApp 与指定号码的会话（号码转成 62 国际格式）
     */
    public static void openWhatsApp(Context context, String phone) {
        String number = formatPhone(phone);
        if (number.startsWith("0")) number = "62" + number.substring(1);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        startSafely(context, intent);
    }

    public static void openWhatsapp(Context context, String phone) {
        openWhatsApp(context, phone);
    }

    private static void startSafely(Context context, Intent intent) {
        if (isContextDead(context)) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("Aplikasi tidak ditemukan");
        }
    }

    /**
     * 给 URL 追加查询参数
     */
    public static String appendQuery(String url, String query) {
        if (TextUtils.isEmpty(url)) return "";
        if (TextUtils.isEmpty(query)) return url;
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * 解析 a=1&b=2 形式的查询串（值做 URL 解码）
     */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) return map;
        String q = query.contains("?") ? query.substring(query.indexOf('?') + 1) : query;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int idx = pair.indexOf('=');
            String key = idx >= 0 ? pair.substring(0, idx) : pair;
            String value = idx >= 0 ? pair.substring(idx + 1) : "";
            map.put(urlDecode(key), urlDecode(value));
        }
        return map;
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * 把视图绘制成位图
     */
    public static Bitmap viewToBitmap(View view) {
        int w = view.getWidth() > 0 ? view.getWidth() : Math.max(1, view.getMeasuredWidth());
        int h = view.getHeight() > 0 ? view.getHeight() : Math.max(1, view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 导航栏高度（像素）；没有导航栏时为 0
     */
    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 秒数格式化为 H:H:m:m:s:s（每位数字一格，首页倒计时的六个格子）
     */
    public static String formatDuration(long seconds) {
        String time = formatSeconds(seconds).replace(":", "");
        return String.join(":", time.split(""));
    }

    /**
     * 秒数格式化为 HH:mm:ss
     */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) seconds = 0;
        long h = Math.min(99, seconds / 3600);
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /**
     * 文字加下划线
     */
    public static void underline(TextView textView) {
        SpanUtils.underlineText(textView);
    }

    /**
     * 客户端信息（设备信息 JSON）
     */
    public static String getClientInfo(Context context) {
        return DeviceUtils.getDeviceInfo(context);
    }

    /**
     * 禁止输入框复制粘贴
     */
    public static void disableCopyPaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setCustomSelectionActionModeCallback(callback);
        editText.setCustomInsertionActionModeCallback(callback);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
