/*
 * Stand-in for the lender server's loan-screen services (the waiting screen, contract signing, plus loan,
 * raise offer, repayment and order detail), part of the lender's API server that can't be had here.
 * Also the coupons that fit a loan (userCanCouponList). Works on the customer's orders kept in account.data (see the keys below, shared with LoanEndpoints):
 *   "orders"  List<Map<String,Object>>, oldest first; order keys "id", "productId", "money" (Long, IDR), "period"
 *             (Integer, days), "rate" (Double, daily interest), "status" (Integer: 0/1/2 in review, 20/22 disbursed and
 *             unpaid, 21/23 repaid, -10 disbursement failed), "couponId", "couponAmount" (Long), "signed" (Boolean),
 *             "plusId", "raiseAmount" (Long), "raiseStatus" (Integer: 0 offered, 1 accepted, 2 declined), "createdAt" (Long)
 *   "coupons" List<Map<String,Object>>: "couponUniqueId", "couponAmount" (Long), "borrowAmount" (Long, minimum loan),
 *             "startTime", "endTime", "used" (Boolean)
 *   "signPic" the customer's stored signature (a path under the server), "signPicBytes" its image bytes
 * Repayment = money + interest - coupon, interest = round(money * rate * period).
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
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoanScreenEndpoints {

    /** Daily interest of an order that does not carry its own rate. */
    static final double DEFAULT_RATE = 0.001;

    /** Smallest amount of a raised loan. */
    static final long MIN_RAISE_MONEY = 100000L;

    private LoanScreenEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("getLoanInfo", call -> loanInfo(server.account(call)));
        server.endpoint("userCanCouponList", call -> canUseCoupons(server.account(call), call));
        server.endpoint("signStart", call -> signStart(server.account(call), call));
        server.endpoint("sign", call -> sign(server.account(call), call));
        server.endpoint("applyPlusLoan", call -> applyPlusLoan(server.account(call), call));
        server.endpoint("raiseConfirmLoan", call -> raiseConfirmLoan(server, server.account(call), call));
        server.endpoint("submitRaise", call -> submitRaise(server.account(call), call));
        server.endpoint("rent", call -> rent(server.account(call), call));
        server.endpoint("getRepaymentList", call -> repaymentList(server, server.account(call)));
        server.endpoint("getOrderDetail", call -> orderDetail(server, server.account(call), call));
    }

    // ---- orders ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(LenderServer.Account account) {
        return (List<Map<String, Object>>) account.data.computeIfAbsent("orders", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> coupons(LenderServer.Account account) {
        return (List<Map<String, Object>>) account.data.computeIfAbsent("coupons", k -> new CopyOnWriteArrayList<>());
    }

    static Map<String, Object> order(LenderServer.Account account, String id) {
        for (Map<String, Object> order : orders(account)) {
            if (String.valueOf(order.get("id")).equals(id)) {
                return order;
            }
        }
        throw new LenderServer.Fail("-1", "Pesanan tidak ditemukan");
    }

    static long num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null || String.valueOf(value).isEmpty()) {
            return 0L;
        }
        return (long) Double.parseDouble(String.valueOf(value));
    }

    static int status(Map<String, Object> order) {
        return (int) num(order.get("status"));
    }

    static long interest(Map<String, Object> order) {
        double rate = order.get("rate") instanceof Number ? ((Number) order.get("rate")).doubleValue() : DEFAULT_RATE;
        return Math.round(num(order.get("money")) * rate * num(order.get("period")));
    }

    static long repayment(Map<String, Object> order) {
        return Math.max(0L, num(order.get("money")) + interest(order) - num(order.get("couponAmount")));
    }

    static String dueDate(Map<String, Object> order) {
        long created = order.get("createdAt") instanceof Number ? num(order.get("createdAt")) : System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date(created + num(order.get("period")) * 24L * 3600L * 1000L));
    }

    static String h5(LenderServer server, String page) {
        return server.baseUrl().replace("gw/loan/", "h5/") + page;
    }

    /** Takes an unused coupon for a loan of the given amount; its amount (0 without a coupon). */
    static long useCoupon(LenderServer.Account account, String couponId, long money) {
        if (couponId == null || couponId.isEmpty()) {
            return 0L;
        }
        for (Map<String, Object> coupon : coupons(account)) {
            if (couponId.equals(coupon.get("couponUniqueId"))) {
                if (Boolean.TRUE.equals(coupon.get("used"))) {
                    throw new LenderServer.Fail("-1", "Kupon sudah digunakan");
                }
                if (num(coupon.get("borrowAmount")) > money) {
                    throw new LenderServer.Fail("-1", "Kupon tidak berlaku untuk jumlah ini");
                }
                coupon.put("used", true);
                return num(coupon.get("couponAmount"));
            }
        }
        throw new LenderServer.Fail("-1", "Kupon tidak ditemukan");
    }

    // ---- coupons for a loan ----

    /** The customer's unused coupons for a loan of money: those that fit (money >= borrowAmount) first, biggest first. */
    static Map<String, Object> canUseCoupons(LenderServer.Account account, LenderServer.Call call) {
        long money = num(call.require("money"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : coupons(account)) {
            if (Boolean.TRUE.equals(coupon.get("used"))) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("couponUniqueId", coupon.get("couponUniqueId"));
            bean.put("couponAmount", num(coupon.get("couponAmount")));
            bean.put("borrowAmount", num(coupon.get("borrowAmount")));
            bean.put("fit", num(coupon.get("borrowAmount")) <= money);
            bean.put("startTime", String.valueOf(coupon.getOrDefault("startTime", "")));
            bean.put("endTime", String.valueOf(coupon.getOrDefault("endTime", "")));
            list.add(bean);
        }
        list.sort((a, b) -> {
            int fit = Boolean.compare((Boolean) b.get("fit"), (Boolean) a.get("fit"));
            return fit != 0 ? fit : Long.compare(num(b.get("couponAmount")), num(a.get("couponAmount")));
        });
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        return bean;
    }

    // ---- waiting screen ----

    /** The newest order and whether it is still being reviewed. */
    static Map<String, Object> loanInfo(LenderServer.Account account) {
        List<Map<String, Object>> orders = orders(account);
        Map<String, Object> info = new LinkedHashMap<>();
        if (orders.isEmpty()) {
            info.put("orderId", "");
            info.put("isChecking", 0);
            return info;
        }
        Map<String, Object> order = orders.get(orders.size() - 1);
        int status = status(order);
        info.put("orderId", order.get("id"));
        info.put("isChecking", status >= 0 && status <= 2 ? 1 : 0);
        return info;
    }

    // ---- contract signing ----

    static Map<String, Object> signStart(LenderServer.Account account, LenderServer.Call call) {
        order(account, call.require("orderId"));
        Map<String, Object> start = new LinkedHashMap<>();
        Object signPic = account.data.get("signPic");
        start.put("signPic", signPic == null ? "" : signPic);
        return start;
    }

    /** Signs an order: with a drawn signature (multipart file) or with the one already on file. */
    static Map<String, Object> sign(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = order(account, call.require("orderId"));
        byte[] file = call.files.get("file");
        if (file != null) {
            if (file.length == 0) {
                throw new LenderServer.Fail("-1", "Mohon Tanda Tangan dahulu!");
            }
            account.data.put("signPicBytes", file);
            account.data.put("signPic", "sign/" + account.uid + "/" + order.get("id") + ".jpg");
        } else if (account.data.get("signPic") == null) {
            throw new LenderServer.Fail("-1", "Mohon Tanda Tangan dahulu!");
        }
        order.put("signed", true);
        order.put("pageType", call.get("pageType"));
        return new LinkedHashMap<>();
    }

    // ---- plus loan ----

    static Map<String, Object> applyPlusLoan(LenderServer.Account account, LenderServer.Call call) {
        String plusId = call.require("plusId");
        long money = num(call.require("money"));
        long period = num(call.require("period"));
        if (money <= 0 || period <= 0) {
            throw new LenderServer.Fail("-1", "Jumlah atau tenor tidak valid");
        }
        for (Map<String, Object> order : orders(account)) {
            if (plusId.equals(order.get("plusId"))) {
                throw new LenderServer.Fail("2", "Pinjaman tambahan ini sudah diajukan");
            }
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "P" + account.uid + "-" + (orders(account).size() + 1));
        order.put("plusId", plusId);
        order.put("productId", call.require("productId"));
        order.put("money", money);
        order.put("period", (int) period);
        order.put("rate", DEFAULT_RATE);
        order.put("status", 0);
        order.put("couponId", call.get("couponId"));
        order.put("couponAmount", useCoupon(account, call.get("couponId"), money));
        order.put("signed", false);
        order.put("createdAt", System.currentTimeMillis());
        orders(account).add(order);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order_id", order.get("id"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    // ---- raise offer ----

    static Map<String, Object> raiseOffer(LenderServer.Account account, String orderId) {
        Map<String, Object> order = order(account, orderId);
        if (num(order.get("raiseAmount")) <= 0 || num(order.get("raiseStatus")) != 0) {
            throw new LenderServer.Fail("-1", "Penawaran kenaikan limit tidak tersedia");
        }
        return order;
    }

    /** The repayment of the order raised to money (not stored until rent). */
    static Map<String, Object> raiseConfirmLoan(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        long money = num(call.require("money"));
        if (money < MIN_RAISE_MONEY || money > num(order.get("raiseAmount"))) {
            throw new LenderServer.Fail("-1", "Jumlah di luar penawaran");
        }
        Map<String, Object> raised = new LinkedHashMap<>(order);
        raised.put("money", money);
        raised.put("couponAmount", 0L);
        if (!call.get("period").isEmpty()) {
            raised.put("period", (int) num(call.get("period")));
        }
        Map<String, Object> installment = new LinkedHashMap<>();
        installment.put("installment", 1);
        installment.put("repayDay", dueDate(raised));
        installment.put("repayAmount", repayment(raised));
        List<Map<String, Object>> installments = new ArrayList<>();
        installments.add(installment);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("repay_money", repayment(raised));
        item.put("counter_fee", interest(raised));
        item.put("protocol_url", h5(server, "contract.html?orderId=" + order.get("id")));
        item.put("signStatus", account.data.get("signPic") == null ? 0 : 1);
        item.put("bank_name", String.valueOf(account.data.getOrDefault("bankName", "")));
        item.put("card_no", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("installments", installments);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    /** Declines (type 2) the raise offer. */
    static Map<String, Object> submitRaise(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        if (!"2".equals(call.require("type"))) {
            throw new LenderServer.Fail("-1", "Jenis tidak dikenal");
        }
        order.put("raiseStatus", 2);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("result", 0);
        bean.put("signStatus", Boolean.TRUE.equals(order.get("signed")) ? 1 : 0);
        return bean;
    }

    /** Accepts (type 3) the raise offer: the order is raised to money, with a coupon when one is given. */
    static Map<String, Object> rent(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        if (!"3".equals(call.require("type"))) {
            throw new LenderServer.Fail("-1", "Jenis tidak dikenal");
        }
        long money = num(call.require("money"));
        if (money < MIN_RAISE_MONEY || money > num(order.get("raiseAmount"))) {
            throw new LenderServer.Fail("-1", "Jumlah di luar penawaran");
        }
        long coupon = useCoupon(account, call.get("couponId"), money);
        order.put("money", money);
        order.put("couponId", call.get("couponId"));
        order.put("couponAmount", coupon);
        order.put("raiseStatus", 1);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("result", 1);
        bean.put("signStatus", Boolean.TRUE.equals(order.get("signed")) ? 1 : 0);
        return bean;
    }

    // ---- repayment ----

    static boolean unpaid(Map<String, Object> order) {
        int status = status(order);
        return status == 20 || status == 22;
    }

    /** The disbursed, unpaid orders with the page that takes their repayment. */
    static Map<String, Object> repaymentList(LenderServer server, LenderServer.Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders(account)) {
            if (unpaid(order)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("asset_order_id", order.get("id"));
                item.put("url", h5(server, "repayment.html?orderId=" + order.get("id") + "&amount=" + repayment(order)));
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            throw new LenderServer.Fail("-1", "Tidak ada tagihan");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        return bean;
    }

    static Map<String, Object> orderDetail(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = order(account, call.require("orderId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", order.get("id"));
        bean.put("renewalId", "R" + order.get("id"));
        bean.put("renewalUrl", h5(server, "renewal.html"));
        bean.put("backBankCd", String.valueOf(account.data.getOrDefault("bankCode", "")));
        bean.put("backBankNo", String.valueOf(account.data.getOrDefault("cardNo", "")));
        bean.put("selfBankCd", "BCA");
        bean.put("loanAmount", String.valueOf(repayment(order)));
        bean.put("backChannel", call.get("method").isEmpty() ? "bank" : call.get("method"));
        bean.put("repayTime", dueDate(order));
        bean.put("alfamartOpen", "1");
        return bean;
    }
}
