package app.util;

/**
 * AppUrlProvider 是 {@link StringUtils} 的另一个名字（部分页面以此名调用），无自身成员。
 */
public final class AppUrlProvider extends StringUtils {
    private AppUrlProvider() {
    }
}
