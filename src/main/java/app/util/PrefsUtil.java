package app.util;

/**
 * PrefsUtil 是 {@link SpUtils} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class PrefsUtil extends SpUtils {
    private PrefsUtil() {
    }
}
