package app.util;

/**
 * JsonUtil 是 {@link JsonUtils} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class JsonUtil extends JsonUtils {
    private JsonUtil() {
    }
}
