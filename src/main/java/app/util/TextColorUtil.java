package app.util;

import android.content.Context;
import android.widget.TextView;

/**
 * TextColorUtil 是 {@link SpanUtils} 的另一个名字（LendFragment、LoanAdapter 以此名调用），
 * 下面是这些调用处用的方法名。
 */
public final class TextColorUtil extends SpanUtils {
    private TextColorUtil() {
    }

    public static void setColor(Context context, TextView textView, int start, int end, int colorRes) {
        setTextColorSpan(context, textView, start, end, colorRes);
    }

    public static void colorRange(Context context, TextView textView, int start, int end, int colorRes) {
        setTextColorSpan(context, textView, start, end, colorRes);
    }

    public static void colorRanges(TextView textView, String text, int[] starts, int[] ends, int colorRes) {
        setMultiColorSpans(textView, text, starts, ends, colorRes);
    }
}
