/*
 * Groups string helpers for the app. They cover blank checks; display formatting and masking of
 * card and phone numbers; validation of emails, phone numbers and a 16-digit id number; a
 * sanitised user-agent string; customer-service contacts read from SpUtils with built-in
 * fallbacks; and H5 page URLs derived from the app base URL. isBlank is the shared test for empty:
 * it treats null, "" and the literal text "null" alike, and most helpers call it first. Many
 * public methods are plain aliases of these core methods, some adding a blank check or nullToEmpty
 * before delegating.
 */
package app.util;

import android.widget.TextView;

import com.ry.sqd.app.App;
import com.ry.sqd.http.HttpManager;
import com.stanfordtek.pinjamduit.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String工具类
 */
public class StringUtils {

    /**
     * 设置当前环境地址
     */
    public static void setServerUrl(String url) {
        // The URL is saved to preferences even when it is blank. The app base URL then falls back
        // to the built-in default.
        SpUtils.putString("JQqC9aaKtxl", url);
        if (isBlank(url)) {
            App.getInstance().setBaseUrl("https://api.lender.example/gw/loan/");
        } else {
            App.getInstance().setBaseUrl(url);
        }
        // HttpManager.setBaseUrl takes no argument, so it is called only after App holds the new
        // value.
        HttpManager.getInstance().setBaseUrl();
    }

    /**
     * 卡号某种规则显示
     */
    public static String formatCardNumber(String cardNum) {
        if (isBlank(cardNum)) return "";
        // Numbers under 12 characters go to groupDigitsBySpace. Longer ones get spaces after
        // characters 4, 8 and 12 and keep the rest whole, so "1234567890123456" becomes "1234 5678
        // 9012 3456", and a 12-character number ends with a trailing space.
        if (cardNum.length() < 12) return groupDigitsBySpace(cardNum);
        return cardNum.substring(0, 4) + " " +
                cardNum.substring(4, 8) + " " +
                cardNum.substring(8, 12) + " " +
                cardNum.substring(12, cardNum.length());
    }

    /**
     * 本地手机号某种规则显示
     */
    public static String maskPhoneNumber(String phone) {
        if (isBlank(phone)) return "";
        // Only numbers that pass isLocalPhone are masked; characters 3–6 become "****", so
        // 08123456789 becomes "081****6789". isLocalPhone's minimum of 10 characters keeps
        // substring(7) in range.
        if (!isLocalPhone(phone)) return phone;
        return phone.substring(0, 3) + "****" +
                phone.substring(7, phone.length());
    }


    /**
     * 正则匹配方式：在每4个数字之间添加一个空格。
     *
     * @param input 输入的字符串，只包含数字
     * @return 处理后的字符串，每4个数字后面添加一个空格
     */
    public static String groupDigitsBySpace(String input) {
        if (StringUtils.isBlank(input)) return "";
        String regex = "(\\d{4})(?=\\d)"; // 正则表达式匹配每组4个数字的后面跟上一个数字之前的位置
        // "123456789" becomes "1234 5678 9". The lookahead needs one more digit, so no space is
        // added after a final full group, and non-digits break the grouping.
        return input.replaceAll(regex, "$1 ");
    }

    /**
     * 将字符串中的英文字母、点和空格以外的所有字符替换为"*"。
     * 这个方法遍历输入的字符串，检查每个字符是否属于英文字母、点或空格，
     * 如果不是，则替换为"*"。
     *
     * @param input 输入的字符串，可能包含各种字符。
     * @return 处理后的字符串，其中其他字符已被"*"替换。
     */
    public static String maskNonAlphanumeric(String input) {
        // Only ASCII letters, '.' and ' ' are kept; digits and accented letters become '*', so
        // "Ana-2" becomes "Ana**". A null input throws NullPointerException.
        StringBuilder result = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char currentChar = input.charAt(i);
            // 检查当前字符是否不是空格、点、英文字母
            if (currentChar != ' ' && currentChar != '.' &&
                    !(currentChar >= 'A' && currentChar <= 'Z') &&
                    !(currentChar >= 'a' && currentChar <= 'z')) {
                result.append("*");
            } else {
                result.append(currentChar);
            }
        }
        return result.toString();
    }

    /**
     * 组装用户代理字符串
     */
    public static String buildUserAgent() {
        // The parts are joined with no separators, then everything except ASCII letters, digits
        // and spaces is removed. Dots in versions disappear, so a version "1.2.0" contributes
        // "120".
        String userAgent = new StringBuffer()
                .append(getClientType()).append(getDeviceModel())
                .append(DeviceUtils.getOsVersion()).append(App.getAppName())
                .append("google_play")
                .append(getAppVersion()).append(getAppChannel()).toString().replaceAll("[^a-zA-Z0-9 ]", "");
        return userAgent;
    }

    /**
     * 获取facebook地址
     */
    public static String getCsFacebook() {
        String url = SpUtils.getString("cs_facebook");
        if (isBlank(url)) {
            url = "https://facebook.com/lenderexample";
        }
        return url;
    }

    /**
     * 获取Instagram地址
     */
    public static String getCsInstagram() {
        String url = SpUtils.getString("cs_instagram");
        if (isBlank(url)) {
            url = "https://instagram.com/lenderexample";
        }
        return url;
    }

    /**
     * 获取CsEmail地址
     */
    public static String getCsEmail() {
        String email = SpUtils.getString("cs_email");
        if (isBlank(email)) {
            email = "cs@lender.example";
        }
        return email;
    }

    /**
     * 获取CsPhone
     */
    public static String getCsPhone() {
        String phone = SpUtils.getString("cs_phone");
        if (isBlank(phone)) {
            phone = "02100000000";
        }
        return phone;
    }

    /**
     * 获取CsWhatsapp
     */
    public static String getCsWhatsapp() {
        String whasapp = SpUtils.getString("cs_whatsapp");
        if (isBlank(whasapp)) {
            whasapp = "08000000000";
        }
        return whasapp;
    }

    private static String getClientType() {
        String clienttype = App.getAppContext().getString(R.string.client_type);
        return clienttype;
    }

    /**
     * 正则提取字符串中的所有数字
     */
    public static String extractDigits(String stringValue) {
        // Joins every run of digits: "+62 812-34" becomes "6281234". A null input throws.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(stringValue);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            stringBuffer.append(matcher.group());
        }
        return stringBuffer.toString();
    }

    /**
     * 根据路径获取H5地址
     */
    public static String buildH5Url(String path) {
        // Replaces the "gw/loan/" segment of the base URL with "h5/" and appends path. If the base
        // URL lacks that segment, path is appended to it unchanged.
        return App.getInstance().getBaseUrl().replace("gw/loan/", "h5/") + path;
    }

    /**
     * 是否为有效邮箱格式
     */
    public static boolean isEmail(String email) {
        if (isBlank(email)) return false;
        // The local part allows letters, digits, '_', '.' and '-'. The domain is one or more
        // dot-separated labels of letters, digits and '-', ending in a 2–6 character suffix of
        // letters or digits, so a domain with no dot fails.
        String regex = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(email).matches();
    }

    /**
     * 判断字符串是否包含html标签
     */
    public static boolean containsHtmlTags(String html) {
        // Only checks that '<' and '>' both occur somewhere, in any order, so "a > b < c" counts.
        // A null input throws.
        return html.contains("<") && html.contains(">");
    }

    /**
     * 验证身份证号是否符合身份证号规则
     */
    public static boolean isValidNik(String idCard) {
        // Requires exactly 16 digits. Characters 6–7 (held in month) must be 1–31 or 41–71, and
        // characters 8–9 (held in year) must be 1–12. For example, "45" then "07" passes, while
        // "35" at 6–7 fails. A null input throws, which isValidIdCard guards against.
        if (idCard.length() < 16) {
            return false;
        }
        if (!Pattern.compile("[0-9]{16}").matcher(idCard).matches()) {
            return false;
        } else {
            int year = Integer.parseInt(idCard.substring(8, 10));
            int month = Integer.parseInt(idCard.substring(6, 8));
            if (year > 12 || year <= 0) {
                return false;
            }
            if ((month > 31 && (month < 41 || month > 71)) || month <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否为本地手机号
     */
    public static boolean isLocalPhone(String phone) {
        // Requires a leading '0' and 10–13 characters in total; the characters are not checked to
        // be digits.
        if (isBlank(phone)) {
            return false;
        }
        String startCode = "0";
        if (!phone.startsWith(startCode)) {
            return false;
        }
        if (phone.length() < 10 || phone.length() > 13) {
            return false;
        }
        return true;
    }

    /**
     * 是否为有效手机号
     */
    public static boolean isPhoneNumber(String phone) {
        if (isBlank(phone)) {
            return false;
        }
        // The prefixes 08, 8, 628 and 6208 allow total lengths of 10–13, 9–12, 11–14 and 12–15.
        // Each range is shifted by its prefix length, so every form allows 8–11 characters after
        // the prefix. "6208" does not match the "628" branch, because its third character is '0'.
        String startCode = "08";
        if (phone.startsWith(startCode)) {
            if (phone.length() < 10 || phone.length() > 13) {
                return false;
            }
            return true;
        } else {
            startCode = "8";
            if (phone.startsWith(startCode)) {
                if (phone.length() < 9 || phone.length() > 12) {
                    return false;
                }
                return true;
            } else {
                startCode = "628";
                if (phone.startsWith(startCode)) {
                    if (phone.length() < 11 || phone.length() > 14) {
                        return false;
                    }
                    return true;
                } else {
                    startCode = "6208";
                    if (phone.startsWith(startCode)) {
                        if (phone.length() < 12 || phone.length() > 15) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 判断字符串中是否全部是数字
     */
    public static boolean isAllDigits(String str) {
        if (ClickUtils.isEmpty(str)) return false;
        int len = str.length();
        // Scans backwards from the last character. Character.isDigit also accepts non-ASCII
        // digits, such as Arabic-Indic ones.
        while (--len >= 0) {
            if (!Character.isDigit(str.charAt(len))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZeroNumber(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // The regex allows an optional minus sign and decimal part. Long.parseLong then fails only
        // on decimals or values too large for long, and the double branch decides those. "-0",
        // "000" and "0.00" all count as zero.
        if (!str.matches("-?\\d+(\\.\\d+)?")) {
            return false;
        }
        try {
            long value = Long.parseLong(str);
            return value == 0;
        } catch (NumberFormatException e) {
            double value = Double.parseDouble(str);
            return value == 0.0;
        }
    }


    /**
     * 空值返回空字符串，否则原样返回
     */
    public static String nullToEmpty(String str) {
        // isBlank treats the text "null" as blank, so it also becomes "".
        if (isBlank(str)) {
            return "";
        }
        return str;
    }

    /**
     * 空值返回"0"，否则原样返回
     */
    public static String nullToZero(String str) {
        // Likewise null, "" and the text "null" all become "0".
        if (isBlank(str)) {
            return "0";
        }
        return str;
    }

    /**
     * 获取应用程序版本号
     */
    private static String getAppVersion() {
        return DeviceUtils.getVersionName(App.getAppContext());
    }

    /**
     * 获取渠道id
     */
    public static String getChannelId() {
        // A fixed value, unrelated to getAppChannel.
        return "1000";
    }

    /**
     * 获取设备型号
     */
    private static String getDeviceModel() {
        return DeviceUtils.getDeviceModel().trim();
    }

    /**
     * 获取应用程序渠道tag
     */
    private static String getAppChannel() {
        return DeviceUtils.getChannel(App.getAppContext());
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String str) {
        // Whitespace-only strings are not blank here. Only null, "" and the exact text "null" are,
        // so " " and "NULL" return false.
        return null == str || 0 == str.length() || "null".equals(str);
    }

    /**
     * 判断文本框内容是否为空
     */
    public static boolean isTextViewEmpty(TextView textView) {
        // A null view counts as empty, but text made only of spaces counts as content.
        if (null == textView || null == textView.getText()
                || 0 == textView.getText().length()) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空（同 isBlank）
     */
    public static boolean isEmpty(String str) {
        return isBlank(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isBlank(str);
    }

    /**
     * 输入框/文本框内容是否为空（同 isTextViewEmpty）
     */
    public static boolean isEmptyText(TextView textView) {
        return isTextViewEmpty(textView);
    }

    public static boolean isTextEmpty(TextView textView) {
        return isTextViewEmpty(textView);
    }

    public static boolean isEditEmpty(TextView textView) {
        return isTextViewEmpty(textView);
    }

    public static boolean isEditTextEmpty(TextView textView) {
        return isTextViewEmpty(textView);
    }

    public static boolean isInputEmpty(TextView textView) {
        return isTextViewEmpty(textView);
    }

    /**
     * 根据路径获取H5地址（同 buildH5Url）
     */
    public static String buildUrl(String path) {
        // These path aliases all pass nullToEmpty(path), so a blank path gives the bare H5 base
        // and the text "null" is never appended.
        return buildH5Url(nullToEmpty(path));
    }

    public static String buildWebUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String buildTipsUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String formatUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String getWebUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String getFullUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String toUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String urlOf(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    public static String getH5Url(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    /**
     * 服务端下发的页面配置名对应的H5地址
     */
    public static String getUrl(String path) {
        return buildH5Url(nullToEmpty(path));
    }

    /**
     * 客服联系方式（同 getCsPhone / getCsEmail / getCsWhatsapp / getCsFacebook / getCsInstagram）
     */
    public static String getServicePhone() {
        // The contact aliases return the stored value or the same fallback as the getCs* method
        // they call.
        return getCsPhone();
    }

    public static String getPhoneNumber() {
        return getCsPhone();
    }

    public static String getServiceContact() {
        return getCsPhone();
    }

    public static String getEmail() {
        return getCsEmail();
    }

    public static String getEmailAddress() {
        return getCsEmail();
    }

    public static String getServiceEmail() {
        return getCsEmail();
    }

    public static String getWhatsapp() {
        return getCsWhatsapp();
    }

    public static String getWhatsappNumber() {
        return getCsWhatsapp();
    }

    public static String getWhatsAppNumber() {
        return getCsWhatsapp();
    }

    public static String getFacebookUrl() {
        return getCsFacebook();
    }

    public static String getInstagramUrl() {
        return getCsInstagram();
    }

    /**
     * 应用渠道（同 DeviceUtils.getChannel）
     */
    public static String getChannel() {
        return getAppChannel();
    }

    /**
     * 校验（同 isPhoneNumber / isEmail / isValidNik / containsHtmlTags / isZeroNumber / isAllDigits）
     */
    public static boolean isValidPhone(String phone) {
        // The validation aliases mostly delegate directly. The id-card and HTML aliases add a
        // blank check, so null returns false instead of throwing.
        return isPhoneNumber(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }

    public static boolean isValidIdCard(String idCard) {
        return !isBlank(idCard) && isValidNik(idCard);
    }

    public static boolean isValidIdNumber(String idCard) {
        return !isBlank(idCard) && isValidNik(idCard);
    }

    public static boolean isHtml(String html) {
        return !isBlank(html) && containsHtmlTags(html);
    }

    public static boolean isZero(String str) {
        return isZeroNumber(str);
    }

    public static boolean isNumeric(String str) {
        return isAllDigits(str);
    }

    /**
     * 空值处理（同 nullToEmpty / nullToZero）
     */
    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    public static String clean(String str) {
        return nullToEmpty(str);
    }

    /**
     * 格式显示（同 formatCardNumber / groupDigitsBySpace / maskNonAlphanumeric）
     */
    public static String formatBankCard(String cardNum) {
        // Unlike formatCardNumber, this groups every 4 digits regardless of length.
        return groupDigitsBySpace(cardNum);
    }

    public static String formatIdNumber(String idNumber) {
        return groupDigitsBySpace(idNumber);
    }

    public static String maskName(String name) {
        // Blank names, including the text "null", give "" and never reach maskNonAlphanumeric,
        // which would throw on null.
        return isBlank(name) ? "" : maskNonAlphanumeric(name);
    }

    public static String maskRealName(String name) {
        return isBlank(name) ? "" : maskNonAlphanumeric(name);
    }

    /**
     * 联系人姓名：去掉表情及字母、数字、空格、点以外的字符
     */
    public static String filterName(String name) {
        if (isBlank(name)) return "";
        // Keeps letters and digits of any script, spaces and dots, drops emoji and punctuation,
        // then trims; "Jo-Ann 2!" becomes "JoAnn 2".
        return name.replaceAll("[^\\p{L}\\p{N} .]", "").trim();
    }

    /**
     * 联系人号码：只保留数字
     */
    public static String filterPhone(String phone) {
        if (isBlank(phone)) return "";
        // Joins all digit runs, so a leading '+' and any separators are lost.
        return extractDigits(phone);
    }

    /**
     * 剩余天数（可删除倒计时）是否已到：空或不大于0即已到
     */
    public static boolean isDeleteDayReached(String day) {
        // Blank counts as reached, but unparsable text counts as not reached. "0" and "-1" give
        // true; "3" and "abc" give false.
        if (isBlank(day)) return true;
        try {
            return Double.parseDouble(day.trim()) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * This overload takes a view. Because String and TextView are unrelated types, a call with a
     * bare null literal is ambiguous and does not compile.
     */
    public static boolean isEmpty(TextView textView) {
        return isTextViewEmpty(textView);
    }
}
