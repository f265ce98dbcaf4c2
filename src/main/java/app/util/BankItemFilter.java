package app.util;

import com.ry.sqd.ui.authentication.bean.BeanBankItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 银行列表搜索：按银行名或银行代码（不区分大小写）包含关键字过滤
 */
public class BankItemFilter {

    public static List<BeanBankItem> filterBanks(List<BeanBankItem> banks, String keyword) {
        List<BeanBankItem> result = new ArrayList<>();
        if (banks == null) return result;
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (BeanBankItem bank : banks) {
            if (bank == null) continue;
            if (key.isEmpty() || contains(bank.getBankName(), key) || contains(bank.getBankCode(), key)) {
                result.add(bank);
            }
        }
        return result;
    }

    private static boolean contains(String value, String key) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(key);
    }
}
