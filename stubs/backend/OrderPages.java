/*
 * Stand-in for the lender's order pages under /h5/ (part of the lender's server, which can't be had): the repayment
 * page (repayment.html?orderId=&amount=&repayType=1|2|3: the next instalment, or 3 all that is left; getRepaymentList's
 * url), the renewal offer (renewal.html?id=&renewalId=..., getOrderDetail's renewalUrl) and the payment of a renewal's
 * fee by bank transfer (bankRepayment.html) or at an Alfamart store (store-repayment.html?id=&renewalId=&needPay=...).
 * Plain HTML built from the query and the order (Orders: amounts, instalments, due dates, renewal fee); each page's
 * form posts back to the page itself (pay=1 / renew=1), which repays an instalment or the order, chooses the renewal,
 * or pays its fee, as the lender's payment channel would.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class OrderPages {

    private OrderPages() {
    }

    public static void register(LenderServer server) {
        server.page("repayment.html", call -> repayment(order(server, call, "orderId"), call));
        server.page("renewal.html", call -> renewal(order(server, call, "id"), call));
        server.page("bankRepayment.html", call -> renewalFee(order(server, call, "id"), call, "Transfer ke virtual account BCA"));
        server.page("store-repayment.html", call -> renewalFee(order(server, call, "id"), call, "Bayar di kasir Alfamart, kode"));
    }

    static Map<String, Object> order(LenderServer server, LenderServer.Call call, String key) {
        return Orders.find(H5Pages.loggedIn(HomeEndpoints.customer(server, call)), call.require(key));
    }

    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date(millis));
    }

    static String table(Map<String, Object> rows) {
        StringBuilder body = new StringBuilder("<table>");
        rows.forEach((k, v) -> body.append("<tr><td>").append(H5Pages.esc(k)).append("</td><td>").append(H5Pages.esc(v)).append("</td></tr>"));
        return body.append("</table>").toString();
    }

    /** A form that posts back to this page (its query kept) with one field set. */
    static String form(String field, String label) {
        return "<form method=\"post\"><input type=\"hidden\" name=\"" + field + "\" value=\"1\"><button type=\"submit\">"
                + H5Pages.esc(label) + "</button></form>";
    }

    /** The payment code of an order at the lender's bank or store. */
    static String payCode(Map<String, Object> order) {
        return "8808" + order.get("id");
    }

    /** What the next instalment, or all that is left (repayType 3), costs today (it grows with late fees), paid in full. */
    static String repayment(Map<String, Object> order, LenderServer.Call call) {
        String title = "Pembayaran PD" + order.get("id");
        boolean all = "3".equals(call.get("repayType"));
        if ("1".equals(call.get("pay"))) {
            Orders.repay(order, all);
            return H5Pages.html(title, Orders.repaid(Orders.status(order)) ? "<p>Pembayaran diterima, pinjaman lunas. Terima kasih.</p>"
                    : "<p>Pembayaran angsuran diterima. Terima kasih.</p>");
        }
        if (!Orders.due(Orders.status(order))) {
            return H5Pages.html(title, "<p>Tidak ada tagihan untuk pinjaman ini.</p>");
        }
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("Jumlah pinjaman", H5Pages.rupiah(Orders.num(order.get("money"))));
        rows.put("Bunga", H5Pages.rupiah(Orders.interest(order)));
        rows.put("Denda", H5Pages.rupiah(Orders.lateFee(order)));
        rows.put("Potongan kupon", H5Pages.rupiah(Orders.num(order.get("couponAmount"))));
        if (Orders.installments(order) > 1) {
            rows.put("Angsuran", all ? "Pelunasan, diskon " + H5Pages.rupiah(Orders.earlySaving(order))
                    : Orders.current(order) + " dari " + Orders.installments(order));
        }
        long toPay = all ? Orders.repayment(order) - Orders.earlySaving(order) : Orders.installmentDue(order);
        rows.put("Total pembayaran", H5Pages.rupiah(toPay));
        rows.put("Jatuh tempo", LoanScreenEndpoints.dueDate(Orders.dueAt(order, Orders.current(order))));
        rows.put("Virtual account BCA", payCode(order));
        return H5Pages.html(title, table(rows) + form("pay", "Bayar " + H5Pages.rupiah(toPay)));
    }

    /** The renewal offer: its fee and the new due date; once chosen, where to pay the fee. */
    static String renewal(Map<String, Object> order, LenderServer.Call call) {
        String title = "Perpanjangan PD" + order.get("id");
        if ("1".equals(call.get("renew"))) {
            Orders.startRenewal(order);
        }
        if (order.get("renewalId") != null) {
            String query = "?id=" + order.get("id") + "&renewalId=" + order.get("renewalId") + "&needPay=" + Orders.renewalFee(order)
                    + "&mobilePhone=" + call.get("mobilePhone");
            return H5Pages.html(title, "<p>Bayar biaya perpanjangan " + H5Pages.rupiah(Orders.renewalFee(order)) + " sebelum "
                    + date(Orders.num(order.get("renewalAt")) + Orders.RENEWAL_HOURS * Orders.HOUR) + ":</p><ul>"
                    + "<li><a href=\"bankRepayment.html" + query + "\">Transfer bank</a></li>"
                    + "<li><a href=\"store-repayment.html" + query + "\">Alfamart</a></li></ul>");
        }
        if (!Orders.renewable(order)) {
            return H5Pages.html(title, "<p>Perpanjangan tersedia mulai " + Orders.RENEWAL_DAYS + " hari sebelum jatuh tempo.</p>");
        }
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("Jatuh tempo", LoanScreenEndpoints.dueDate(order));
        rows.put("Biaya perpanjangan", H5Pages.rupiah(Orders.renewalFee(order)));
        rows.put("Jatuh tempo baru", date(Orders.dueAt(order) + Orders.num(order.get("period")) * Orders.DAY));
        rows.put("Tetap dibayar saat jatuh tempo baru", H5Pages.rupiah(Orders.num(order.get("money")) + Orders.interest(order)));
        return H5Pages.html(title, table(rows) + form("renew", "Perpanjang " + order.get("period") + " hari"));
    }

    /** Paying the fee of the renewal chosen (renewalId): the due date moves a period on. */
    static String renewalFee(Map<String, Object> order, LenderServer.Call call, String channel) {
        String title = "Biaya perpanjangan PD" + order.get("id");
        if (order.get("renewalId") == null || !order.get("renewalId").equals(call.get("renewalId"))) {
            return H5Pages.html(title, "<p>Tidak ada perpanjangan yang menunggu pembayaran.</p>");
        }
        if ("1".equals(call.get("pay"))) {
            Orders.payRenewal(order);
            return H5Pages.html(title, "<p>Perpanjangan berhasil. Jatuh tempo baru " + LoanScreenEndpoints.dueDate(order) + ".</p>");
        }
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("Biaya perpanjangan", H5Pages.rupiah(Orders.renewalFee(order)));
        rows.put(channel, payCode(order));
        rows.put("Batas waktu", date(Orders.num(order.get("renewalAt")) + Orders.RENEWAL_HOURS * Orders.HOUR));
        return H5Pages.html(title, table(rows) + form("pay", "Bayar " + H5Pages.rupiah(Orders.renewalFee(order))));
    }
}
