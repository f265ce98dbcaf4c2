package app.util;

/**
 * StatusBarUtil 是 {@link StatusBarUtils} 的另一个名字（部分页面以此名调用），无自身成员。
 */
public final class StatusBarUtil extends StatusBarUtils {
    private StatusBarUtil() {
    }
}
