package app.util;

/**
 * PhoneUtil 是 {@link AppUtils} 的另一个名字（LendFragment、RegisterAgreeActivity 以此名调用），无自身成员。
 */
public final class PhoneUtil extends AppUtils {
    private PhoneUtil() {
    }
}
