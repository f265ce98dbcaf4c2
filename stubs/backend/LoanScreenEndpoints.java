/*
 * Stand-in for the lender server's loan-screen services (the waiting screen, contract signing, plus loan,
 * raise offer, repayment and order detail), part of the lender's API server that can't be had here.
 * Also the coupons that fit a loan (userCanCouponList). Works on the customer's orders (the model and its keys are
 * Orders') and these account.data keys, shared with LoanEndpoints:
 *   "coupons" List<Map<String,Object>>: "couponUniqueId", "couponAmount" (Long), "borrowAmount" (Long, minimum loan),
 *             "startTime", "endTime" ("yyyy-MM-dd HH:mm:ss", or a day "dd-MM-yyyy" to its end; Jakarta time),
 *             "used" (Boolean)
 *   "signPic" the customer's stored signature (a page under the h5 base), "signPicBytes" its image bytes
 * A signature sent with a pageType signs the application; one without signs the approved contract.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoanScreenEndpoints {

    /** Smallest amount of a raised loan. */
    static final long MIN_RAISE_MONEY = 100000L;

    private LoanScreenEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("getLoanInfo", call -> loanInfo(server.account(call)));
        server.endpoint("userCanCouponList", call -> canUseCoupons(server.account(call), call));
        server.endpoint("signStart", call -> signStart(server, server.account(call), call));
        server.endpoint("sign", call -> sign(server.account(call), call));
        server.endpoint("applyPlusLoan", call -> applyPlusLoan(server.account(call), call));
        server.endpoint("raiseConfirmLoan", call -> raiseConfirmLoan(server, server.account(call), call));
        server.endpoint("submitRaise", call -> submitRaise(server.account(call), call));
        server.endpoint("rent", call -> rent(server.account(call), call));
        server.endpoint("getRepaymentList", call -> repaymentList(server, server.account(call)));
        server.endpoint("getOrderDetail", call -> orderDetail(server, server.account(call), call));
        OrderPages.register(server);
    }

    // ---- coupons and pages ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> coupons(LenderServer.Account account) {
        return (List<Map<String, Object>>) account.data.computeIfAbsent("coupons", k -> new CopyOnWriteArrayList<>());
    }

    static String dueDate(Map<String, Object> order) {
        return dueDate(Orders.dueAt(order));
    }

    static String dueDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date(millis));
    }

    static String h5(LenderServer server, String page) {
        return server.baseUrl().replace("gw/loan/", "h5/") + page;
    }

    /** The signature on file as a full URL, "" when there is none. */
    static String signPicUrl(LenderServer server, LenderServer.Account account) {
        Object signPic = account.data.get("signPic");
        return signPic == null ? "" : h5(server, String.valueOf(signPic));
    }

    /** Past its end time; a coupon whose end time reads in neither form does not expire. */
    static boolean expired(Map<String, Object> coupon) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            try {
                long end = format.parse(String.valueOf(coupon.getOrDefault("endTime", ""))).getTime();
                return end + (pattern.length() == 10 ? Orders.DAY : 0) < Orders.now();
            } catch (ParseException e) {
                // the other form
            }
        }
        return false;
    }

    /** Not used and not expired. */
    static boolean usable(Map<String, Object> coupon) {
        return !Boolean.TRUE.equals(coupon.get("used")) && !expired(coupon);
    }

    /** Takes a usable coupon for a loan of the given amount; its amount (0 without a coupon). */
    static long useCoupon(LenderServer.Account account, String couponId, long money) {
        if (couponId == null || couponId.isEmpty()) {
            return 0L;
        }
        for (Map<String, Object> coupon : coupons(account)) {
            if (couponId.equals(coupon.get("couponUniqueId"))) {
                if (!usable(coupon)) {
                    throw new LenderServer.Fail("-1", expired(coupon) ? "Kupon sudah kedaluwarsa" : "Kupon sudah digunakan");
                }
                if (Orders.num(coupon.get("borrowAmount")) > money) {
                    throw new LenderServer.Fail("-1", "Kupon tidak berlaku untuk jumlah ini");
                }
                coupon.put("used", true);
                return Orders.num(coupon.get("couponAmount"));
            }
        }
        throw new LenderServer.Fail("-1", "Kupon tidak ditemukan");
    }

    // ---- coupons for a loan ----

    /** The customer's usable coupons for a loan of money: those that fit (money >= borrowAmount) first, biggest first. */
    static Map<String, Object> canUseCoupons(LenderServer.Account account, LenderServer.Call call) {
        long money = Orders.num(call.require("money"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : coupons(account)) {
            if (!usable(coupon)) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("couponUniqueId", coupon.get("couponUniqueId"));
            bean.put("couponAmount", Orders.num(coupon.get("couponAmount")));
            bean.put("borrowAmount", Orders.num(coupon.get("borrowAmount")));
            bean.put("fit", Orders.num(coupon.get("borrowAmount")) <= money);
            bean.put("startTime", String.valueOf(coupon.getOrDefault("startTime", "")));
            bean.put("endTime", String.valueOf(coupon.getOrDefault("endTime", "")));
            list.add(bean);
        }
        list.sort((a, b) -> {
            int fit = Boolean.compare((Boolean) b.get("fit"), (Boolean) a.get("fit"));
            return fit != 0 ? fit : Long.compare(Orders.num(b.get("couponAmount")), Orders.num(a.get("couponAmount")));
        });
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        return bean;
    }

    // ---- waiting screen ----

    /** The newest order and whether it is still being checked (as long as the home would reopen this screen). */
    static Map<String, Object> loanInfo(LenderServer.Account account) {
        List<Map<String, Object>> orders = Orders.list(account);
        Map<String, Object> info = new LinkedHashMap<>();
        if (orders.isEmpty()) {
            info.put("orderId", "");
            info.put("isChecking", 0);
            return info;
        }
        Map<String, Object> order = orders.get(orders.size() - 1);
        info.put("orderId", order.get("id"));
        info.put("isChecking", Orders.checking(order) ? 1 : 0);
        return info;
    }

    // ---- contract signing ----

    static Map<String, Object> signStart(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Orders.find(account, call.require("orderId"));
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("signPic", signPicUrl(server, account));
        return start;
    }

    /**
     * Signs an order with a drawn signature (multipart file) or the one already on file: its application when a
     * pageType is sent, else its approved contract.
     */
    static Map<String, Object> sign(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = Orders.find(account, call.require("orderId"));
        boolean contract = call.get("pageType").isEmpty();
        if (contract && !Orders.signPending(order)) {
            throw new LenderServer.Fail("-1", "Kontrak tidak menunggu tanda tangan");
        }
        byte[] file = call.files.get("file");
        if (file != null) {
            if (file.length == 0) {
                throw new LenderServer.Fail("-1", "Mohon Tanda Tangan dahulu!");
            }
            account.data.put("signPicBytes", file);
            account.data.put("signPic", "sign/" + UUID.randomUUID() + ".jpg");
        } else if (account.data.get("signPic") == null) {
            throw new LenderServer.Fail("-1", "Mohon Tanda Tangan dahulu!");
        }
        order.put(contract ? "contractSigned" : "signed", true);
        order.put("pageType", call.get("pageType"));
        return new LinkedHashMap<>();
    }

    // ---- plus loan ----

    /** A plus loan the lender offered (LenderServer.offerPlusLoan), for at most the credit left next to the open orders. */
    static Map<String, Object> applyPlusLoan(LenderServer.Account account, LenderServer.Call call) {
        String plusId = call.require("plusId");
        for (Map<String, Object> order : Orders.list(account)) {
            if (plusId.equals(order.get("plusId"))) {
                throw new LenderServer.Fail("2", "Pinjaman tambahan ini sudah diajukan");
            }
        }
        Map<String, Object> offer = Orders.plusOffer(account);
        long room = Orders.plusRoom(account);
        if (offer == null || !plusId.equals(offer.get("plusId")) || room == 0) {
            throw new LenderServer.Fail("-1", "Pinjaman tambahan tidak tersedia");
        }
        Object[] product = HomeEndpoints.product(call.require("productId"));
        long money = Orders.num(call.require("money"));
        if (money < HomeEndpoints.MIN_AMOUNT || money > room || money % HomeEndpoints.PACE != 0
                || Orders.num(call.require("period")) != ((Integer) product[1]).longValue()) {
            throw new LenderServer.Fail("-1", "Jumlah atau tenor tidak valid");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", Orders.newId());
        order.put("plusId", plusId);
        order.put("productId", String.valueOf(product[0]));
        order.put("money", money);
        order.put("period", product[1]);
        order.put("rate", product[2]);
        order.put("installments", product[3]);
        order.put("status", 0);
        order.put("couponId", call.get("couponId"));
        order.put("couponAmount", useCoupon(account, call.get("couponId"), money));
        order.put("signed", false);
        order.put("createdAt", System.currentTimeMillis());
        Orders.list(account).add(order);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order_id", order.get("id"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    // ---- raise offer ----

    static Map<String, Object> raiseOffer(LenderServer.Account account, String orderId) {
        Map<String, Object> order = Orders.find(account, orderId);
        if (!Orders.raisePending(order)) {
            throw new LenderServer.Fail("-1", "Penawaran kenaikan limit tidak tersedia");
        }
        return order;
    }

    /** The repayment of the order raised to money (not stored until rent). */
    static Map<String, Object> raiseConfirmLoan(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        long money = Orders.num(call.require("money"));
        if (money < MIN_RAISE_MONEY || money > Orders.num(order.get("raiseAmount"))) {
            throw new LenderServer.Fail("-1", "Jumlah di luar penawaran");
        }
        Map<String, Object> raised = new LinkedHashMap<>(order);
        raised.put("money", money);
        raised.put("couponAmount", 0L);
        if (!call.get("period").isEmpty()) {
            raised.put("period", (int) Orders.num(call.get("period")));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("repay_money", Orders.repayment(raised));
        item.put("counter_fee", Orders.interest(raised));
        item.put("protocol_url", h5(server, "contract.html?orderId=" + order.get("id")));
        item.put("signStatus", account.data.get("signPic") == null ? 0 : 1);
        item.put("bank_name", String.valueOf(account.data.getOrDefault("bankName", "")));
        item.put("card_no", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("installments", LoanEndpoints.installments(raised));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    /** Declines (type 2) the raise offer: the order stays approved at its amount, whose contract is to be signed. */
    static Map<String, Object> submitRaise(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        if (!"2".equals(call.require("type"))) {
            throw new LenderServer.Fail("-1", "Jenis tidak dikenal");
        }
        order.put("raiseStatus", 2);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("result", 0);
        bean.put("signStatus", Boolean.TRUE.equals(order.get("contractSigned")) ? 1 : 0);
        return bean;
    }

    /** Accepts (type 3) the raise offer: the order is raised to money, with a coupon when one is given; a new contract. */
    static Map<String, Object> rent(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = raiseOffer(account, call.require("orderId"));
        if (!"3".equals(call.require("type"))) {
            throw new LenderServer.Fail("-1", "Jenis tidak dikenal");
        }
        long money = Orders.num(call.require("money"));
        if (money < MIN_RAISE_MONEY || money > Orders.num(order.get("raiseAmount"))) {
            throw new LenderServer.Fail("-1", "Jumlah di luar penawaran");
        }
        long coupon = useCoupon(account, call.get("couponId"), money);
        order.put("money", money);
        order.put("couponId", call.get("couponId"));
        order.put("couponAmount", coupon);
        order.put("raiseStatus", 1);
        order.put("contractSigned", false);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("result", 1);
        bean.put("signStatus", 0);
        return bean;
    }

    // ---- repayment ----

    /** The paid-out, unpaid orders with the page that takes their repayment. */
    static Map<String, Object> repaymentList(LenderServer server, LenderServer.Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : Orders.where(account, Orders::due)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("asset_order_id", order.get("id"));
            item.put("url", h5(server, "repayment.html?orderId=" + order.get("id") + "&amount=" + Orders.repayment(order)));
            list.add(item);
        }
        if (list.isEmpty()) {
            throw new LenderServer.Fail("-1", "Tidak ada tagihan");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        return bean;
    }

    /** The order as the repayment and renewal pages take it; renewalId is set while a renewal waits for its fee. */
    static Map<String, Object> orderDetail(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = Orders.find(account, call.require("orderId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", order.get("id"));
        bean.put("renewalId", String.valueOf(order.getOrDefault("renewalId", "")));
        bean.put("renewalUrl", h5(server, "renewal.html"));
        bean.put("backBankCd", String.valueOf(account.data.getOrDefault("bankCode", "")));
        bean.put("backBankNo", String.valueOf(account.data.getOrDefault("cardNo", "")));
        bean.put("selfBankCd", "BCA");
        bean.put("loanAmount", String.valueOf(Orders.repayment(order)));
        bean.put("backChannel", call.get("method").isEmpty() ? "bank" : call.get("method"));
        bean.put("repayTime", dueDate(order));
        bean.put("alfamartOpen", "1");
        return bean;
    }
}
