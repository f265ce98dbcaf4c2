package app.util;

/**
 * MoneyFormatter 是 {@link NumberFormatter} 的另一个名字（LendFragment、LoanAdapter 等以此名调用），无自身成员。
 */
public final class MoneyFormatter extends NumberFormatter {
    private MoneyFormatter() {
    }
}
