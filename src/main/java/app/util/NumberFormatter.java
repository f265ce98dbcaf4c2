package app.util;

import android.text.TextUtils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额格式化：千位分隔（印尼格式，1.000.000）
 */
public class NumberFormatter {

    protected NumberFormatter() {
    }

    private static DecimalFormat formatter(String pattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat(pattern, symbols);
    }

    public static String formatNumber(long value) {
        return formatter("#,##0").format(value);
    }

    public static String formatNumber(double value) {
        return formatter("#,##0.##").format(value);
    }

    public static String formatNumber(BigDecimal value) {
        return value == null ? "0" : formatter("#,##0.##").format(value);
    }

    /**
     * 数字字符串格式化；不是数字时原样返回
     */
    public static String formatNumber(String value) {
        if (TextUtils.isEmpty(value)) return "0";
        try {
            return formatNumber(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatAmount(long value) {
        return formatNumber(value);
    }

    public static String formatAmount(double value) {
        return formatNumber(value);
    }

    public static String formatAmount(String value) {
        return formatNumber(value);
    }

    public static String formatMoney(long value) {
        return formatNumber(value);
    }

    public static String formatMoney(double value) {
        return formatNumber(value);
    }

    public static String formatMoney(String value) {
        return formatNumber(value);
    }

    public static String formatGrouped(long value) {
        return formatNumber(value);
    }

    public static String formatLongAmount(long value) {
        return formatNumber(value);
    }

    public static String formatInteger(long value) {
        return formatNumber(value);
    }

    public static String format(long value) {
        return formatNumber(value);
    }

    public static String format(double value) {
        return formatNumber(value);
    }

    public static String format(String value) {
        return formatNumber(value);
    }

    public static String formatCredit(long value) {
        return formatNumber(value);
    }

    public static String formatCredit(String value) {
        return formatNumber(value);
    }

    public static String formatLong(long value) {
        return formatNumber(value);
    }

    public static String formatString(String value) {
        return formatNumber(value);
    }

    public static String formatString(long value) {
        return formatNumber(value);
    }
}
