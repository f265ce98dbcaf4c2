package app.util;

/**
 * UiUtils 是 {@link ClickUtils} 的另一个名字（部分页面以此名调用），无自身成员。
 */
public final class UiUtils extends ClickUtils {
    private UiUtils() {
    }
}
