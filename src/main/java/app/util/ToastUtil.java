package app.util;

/**
 * ToastUtil 是 {@link ToastUtils} 的另一个名字（LendFragment、MoneyView 等以此名调用），无自身成员。
 */
public final class ToastUtil extends ToastUtils {
    private ToastUtil() {
    }
}
