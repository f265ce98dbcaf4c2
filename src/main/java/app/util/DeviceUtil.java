package app.util;

/**
 * DeviceUtil 是 {@link DeviceUtils} 的另一个名字（LendFragment 以此名调用），无自身成员。
 */
public final class DeviceUtil extends DeviceUtils {
    private DeviceUtil() {
    }
}
