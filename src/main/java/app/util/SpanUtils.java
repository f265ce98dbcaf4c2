/*
 * Applies colour and underline spans in place to a TextView's text or hint. Each colouring method
 * builds a new spannable from the current plain string, attaches a ForegroundColorSpan over
 * [start, end) using a colour resolved from a resource id, and sets it back. Spans already on that
 * text are therefore dropped. An out-of-range index makes setSpan throw IndexOutOfBoundsException,
 * which each method catches and prints before anything is set, leaving the view unchanged.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文本颜色和下划线设置工具类
 */
public class SpanUtils {
    public static void setTextColorSpan(Context context, TextView textView, int start, int end, int textColor) {
        try {
            // toString drops existing spans. For "Hello", start 2 and end 5 colour "llo".
            String hintText = textView.getText().toString();
            Spannable strBuilder = new SpannableString(hintText);
            // EXCLUSIVE_EXCLUSIVE means characters inserted at either edge of the range are not
            // coloured.
            strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(strBuilder);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * starts and ends are paired by index. An ends array shorter than starts throws
     * ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so it is caught and
     * nothing is set. The colour is resolved from the view's own context.
     */
    public static void setMultiColorSpans(TextView textView, String hintText, int[] starts,
                                          int[] ends, int textColor) {
        try {
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(hintText);
            for (int i = 0; i < starts.length; i++) {
                strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),
                        textColor)), starts[i], ends[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(strBuilder);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    public static void setHintColorSpan(Context context, TextView textView, int start, int end, int textColor) {
        try {
            // A null hint makes toString throw NullPointerException, which this catch does not
            // handle.
            String hintText = textView.getHint().toString();
            Spannable strBuilder = new SpannableString(hintText);
            strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setHint(strBuilder);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();

        }
    }

    /**
     * 给TextView内容添加下划线
     */
    public static void underlineText(TextView textView) {
        try {
            // Underlines the whole text with a span from 0 to its length. The fallback calls
            // setFlags, which replaces all other paint flags with UNDERLINE_TEXT_FLAG.
            if (textView.getText() != null) {
                String string = textView.getText().toString();
                SpannableString spanString = new SpannableString(string);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spanString.setSpan(underlineSpan, 0, string.length(), 0);
                textView.setText(spanString);
                underlineSpan = new UnderlineSpan();
                spanString.setSpan(underlineSpan, 0, string.length(), 0);
            } else {
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Alias of setTextColorSpan.
     */
    public static void setColorSpan(Context context, TextView textView, int start, int end, int textColor) {
        setTextColorSpan(context, textView, start, end, textColor);
    }

    /**
     * Alias of setHintColorSpan.
     */
    public static void colorHint(Context context, TextView textView, int start, int end, int textColor) {
        setHintColorSpan(context, textView, start, end, textColor);
    }
}
