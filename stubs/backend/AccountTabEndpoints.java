/*
 * Stand-in for the lender server's borrowing-records service of the account tab (recordRequest), part of the
 * lender's API server that can't be had here. It lists the customer's orders (Orders), newest first, a page at a time,
 * each as the app's TransactionRecordListBean: title (amount and term), time (when applied) and status text.
 * Feedback (feedBack) and the customer's coupons (userCouponList) are the loan endpoints' (LoanEndpoints).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class AccountTabEndpoints {

    /** Records per page when the app sends no size. */
    static final int DEFAULT_PAGE_SIZE = 10;

    private AccountTabEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("recordRequest", call -> records(server.account(call), call));
    }

    /** One page (1-based) of the customer's orders, newest first; an empty list past the last page. */
    static Map<String, Object> records(LenderServer.Account account, LenderServer.Call call) {
        int page = (int) Math.max(1, Orders.num(call.get("page")));
        int size = call.get("size").isEmpty() ? DEFAULT_PAGE_SIZE : (int) Orders.num(call.get("size"));
        if (size <= 0) {
            throw new LenderServer.Fail("-1", "Ukuran halaman tidak valid");
        }
        List<Map<String, Object>> orders = new ArrayList<>(Orders.list(account));
        List<Map<String, Object>> item = new ArrayList<>();
        for (int i = orders.size() - 1 - (page - 1) * size; i >= 0 && item.size() < size; i--) {
            item.add(record(orders.get(i)));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    static Map<String, Object> record(Map<String, Object> order) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("title", "Pinjaman " + H5Pages.rupiah(Orders.num(order.get("money"))) + " / " + Orders.num(order.get("period")) + " hari");
        record.put("time", order.get("createdAt") instanceof Number ? time(Orders.num(order.get("createdAt"))) : "");
        record.put("status", statusText(Orders.status(order)));
        return record;
    }

    /** The order status codes (Orders), as the customer reads them. */
    static String statusText(int status) {
        if (Orders.inReview(status)) {
            return "Sedang ditinjau";
        }
        if (Orders.approved(status)) {
            return "Disetujui";
        }
        if (Orders.overdue(status)) {
            return "Terlambat";
        }
        if (Orders.due(status)) {
            return "Belum dibayar";
        }
        if (Orders.repaid(status)) {
            return "Lunas";
        }
        return status == -10 ? "Pencairan gagal" : "Ditolak";
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date(millis));
    }
}
