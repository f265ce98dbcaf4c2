package app.util;

/**
 * DensityUtil 是 {@link ClickUtils} 的另一个名字（部分页面以此名调用），无自身成员。
 */
public final class DensityUtil extends ClickUtils {
    private DensityUtil() {
    }
}
