package app.util;

import android.text.TextUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化（默认时区 Asia/Jakarta）
 */
public class DateUtils {

    public static final String ZONE = "Asia/Jakarta";

    public static final String FORMAT_DATE_DMY = "dd-MM-yyyy";
    public static final String FORMAT_DATETIME_DMY = "dd-MM-yyyy HH:mm:ss";
    public static final String FORMAT_DATE = FORMAT_DATE_DMY;
    public static final String FORMAT_DEADLINE = FORMAT_DATETIME_DMY;
    public static final String DATE_FORMAT = FORMAT_DATE_DMY;
    public static final String DUE_DATE_PATTERN = FORMAT_DATE_DMY;
    public static final String DAY_PATTERN = "yyyyMMdd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN = FORMAT_DATE_DMY;

    protected DateUtils() {
    }

    private static SimpleDateFormat sdf(String pattern, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(zone == null ? ZONE : zone));
        return f;
    }

    /**
     * 毫秒时间戳按格式与时区输出
     */
    public static String formatTimeInZone(String pattern, long millis, String zone) {
        return sdf(pattern, zone).format(new Date(millis));
    }

    public static String formatWithZone(String pattern, long millis, String zone) {
        return formatTimeInZone(pattern, millis, zone);
    }

    public static String format(String pattern, long millis, String zone) {
        return formatTimeInZone(pattern, millis, zone);
    }

    public static String formatTime(String pattern, long millis, String zone) {
        return formatTimeInZone(pattern, millis, zone);
    }

    public static String formatTime(String pattern, long millis) {
        return formatTimeInZone(pattern, millis, ZONE);
    }

    public static String format(String pattern, long millis) {
        return formatTimeInZone(pattern, millis, ZONE);
    }

    public static String formatDate(long millis, String pattern) {
        return formatTimeInZone(pattern, millis, ZONE);
    }

    /**
     * 时间字符串（毫秒数，或 yyyy-MM-dd[ HH:mm:ss]）转成指定格式
     */
    public static String convertDateFormat(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return "";
        long millis = parseAny(time);
        return millis < 0 ? time : formatTimeInZone(pattern, millis, ZONE);
    }

    public static String convertDateFormat(long millis, String pattern) {
        return formatTimeInZone(pattern, millis, ZONE);
    }

    public static String formatDate(String time, String pattern) {
        return convertDateFormat(time, pattern);
    }

    private static long parseAny(String time) {
        String t = time.trim();
        if (t.matches("\\d{10,}")) {
            long v = Long.parseLong(t);
            return t.length() == 10 ? v * 1000L : v;
        }
        String[] patterns = {DATE_TIME_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", FORMAT_DATETIME_DMY, FORMAT_DATE_DMY};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = sdf(p, ZONE);
                f.setLenient(false);
                return f.parse(t).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    /**
     * 按格式解析为毫秒时间戳；解析失败返回 0
     */
    public static long parse(String pattern, String time) {
        if (TextUtils.isEmpty(time)) return 0L;
        try {
            return sdf(pattern, ZONE).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * 两个日期相差的自然日数（按 Asia/Jakarta 日历日，to 晚于 from 为正）
     */
    public static int daysBetween(Date from, Date to) {
        return (int) ((startOfDay(to) - startOfDay(from)) / 86400000L);
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(ZONE));
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
