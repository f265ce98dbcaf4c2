package app.util;

/**
 * ViewUtil 是 {@link ViewUtils} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class ViewUtil extends ViewUtils {
    private ViewUtil() {
    }
}
