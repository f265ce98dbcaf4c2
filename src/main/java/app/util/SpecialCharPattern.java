package app.util;

import java.util.regex.Pattern;

/**
 * 特殊字符与表情：字母、数字、空白和常用标点以外的字符
 */
public class SpecialCharPattern {

    public static final Pattern PATTERN =
            Pattern.compile("[^\\p{L}\\p{N}\\s.,!?;:'\"()\\-_/@&%+=*#$]");
}
