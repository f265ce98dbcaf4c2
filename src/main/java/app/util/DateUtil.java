package app.util;

/**
 * DateUtil 是 {@link DateUtils} 的另一个名字（LendFragment、LoanAdapter 等以此名调用），无自身成员。
 */
public final class DateUtil extends DateUtils {
    private DateUtil() {
    }
}
