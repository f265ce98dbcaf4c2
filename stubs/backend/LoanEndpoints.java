/*
 * Stand-in for the lender server's loan-application services of the home screen (part of the lender's API
 * server, which can't be had here): toLoan (the repayment quote), applyLoan (a new order, in review),
 * plusLoanConfirm, lowerConfirm, userCouponList, privySignStart, renewalToRepayment and feedBack.
 * Orders are Orders' model; coupons and the signature live in account.data under the keys LoanScreenEndpoints
 * describes ("coupons", "signPic"); products and the credit limit come from HomeEndpoints. Own key: "feedback"
 * (List of {content, type, time}). The rating page offered after applying is the config's "googleEvaluateAddr".
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoanEndpoints {

    private LoanEndpoints() {
    }

    public static void register(LenderServer server) {
        server.config.putIfAbsent("googleEvaluateAddr", "https://play.google.com/store/apps/details?id=com.stanfordtek.pinjamduit");
        server.endpoint("toLoan", call -> toLoan(server, server.account(call), call));
        server.endpoint("applyLoan", call -> applyLoan(server, server.account(call), call));
        server.endpoint("plusLoanConfirm", call -> plusLoanConfirm(server, server.account(call), call));
        server.endpoint("lowerConfirm", call -> lowerConfirm(server.account(call), call));
        server.endpoint("userCouponList", call -> userCouponList(server.account(call), call));
        server.endpoint("privySignStart", call -> privySignStart(server, server.account(call), call));
        server.endpoint("renewalToRepayment", call -> renewalToRepayment(server.account(call), call));
        server.endpoint("feedBack", call -> feedBack(server.account(call), call));
    }

    /** An order as it would be made of this product, amount and term (checked against the product and the credit). */
    static Map<String, Object> draft(LenderServer.Account account, String productId, long money, long period) {
        Object[] product = HomeEndpoints.product(productId);
        if (period != ((Integer) product[1]).longValue()) {
            throw new LenderServer.Fail("-1", "Tenor tidak sesuai dengan produk");
        }
        long credit = HomeEndpoints.credit(account) - Orders.used(account);
        if (money < HomeEndpoints.MIN_AMOUNT || money > credit || money % HomeEndpoints.PACE != 0) {
            throw new LenderServer.Fail("-1", "Jumlah pinjaman harus antara " + H5Pages.rupiah(HomeEndpoints.MIN_AMOUNT)
                    + " dan " + H5Pages.rupiah(credit) + " (kelipatan " + H5Pages.rupiah(HomeEndpoints.PACE) + ")");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("productId", productId);
        order.put("money", money);
        order.put("period", (int) period);
        order.put("rate", product[2]);
        order.put("installments", product[3]);
        order.put("couponAmount", 0L);
        order.put("createdAt", System.currentTimeMillis());
        return order;
    }

    /** The instalments of an order as quoted: each one's due day and amount. */
    static List<Map<String, Object>> installments(Map<String, Object> order) {
        List<Map<String, Object>> installments = new ArrayList<>();
        for (int k = 1; k <= Orders.installments(order); k++) {
            Map<String, Object> installment = new LinkedHashMap<>();
            installment.put("installment", k);
            installment.put("repayDay", LoanScreenEndpoints.dueDate(Orders.dueAt(order, k)));
            installment.put("repayAmount", Orders.installmentAmount(order, k));
            installments.add(installment);
        }
        return installments;
    }

    static Map<String, Object> quote(LenderServer server, LenderServer.Account account, Map<String, Object> order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("repay_money", Orders.repayment(order));
        item.put("counter_fee", Orders.interest(order));
        item.put("protocol_url", LoanScreenEndpoints.h5(server, "contract.html?productId=" + order.get("productId")
                + "&money=" + order.get("money") + "&period=" + order.get("period")));
        item.put("signStatus", account.data.get("signPic") == null ? 0 : 1);
        item.put("bank_name", String.valueOf(account.data.getOrDefault("bankName", "")));
        item.put("card_no", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("installments", installments(order));
        return item;
    }

    /**
     * The repayment of a loan of money over period days of the product. The quote is before any coupon: the
     * screens subtract the coupon they picked themselves (the home screen sends a type flag as couponMoney).
     */
    static Map<String, Object> toLoan(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = draft(account, call.require("productId"), Orders.num(call.require("money")),
                Orders.num(call.require("period")));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", quote(server, account, order));
        return bean;
    }

    /** A new order, in review (a past refusal is closed). The customer must be certified, have a bank card, no open order and no refusal running. */
    static Map<String, Object> applyLoan(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        if (Orders.nextLoanDay(account) > 0) {
            throw new LenderServer.Fail("-1", "Anda dapat mengajukan lagi dalam " + Orders.nextLoanDay(account) + " hari");
        }
        if (!HomeEndpoints.missingStep(account).isEmpty()) {
            throw new LenderServer.Fail("-1", "Lengkapi data diri terlebih dahulu");
        }
        if (String.valueOf(account.data.getOrDefault("cardNo", "")).isEmpty() && !"1".equals(call.get("skipCardcheck"))) {
            throw new LenderServer.Fail("-1", "Tambahkan kartu bank terlebih dahulu");
        }
        if (Orders.newest(account, Orders::open) != null) {
            throw new LenderServer.Fail("-1", "Anda masih memiliki pinjaman yang sedang berjalan");
        }
        long money = Orders.num(call.require("money"));
        Map<String, Object> order = draft(account, call.require("productId"), money, Orders.num(call.require("period")));
        order.put("id", Orders.newId());
        order.put("status", 0);
        order.put("couponId", call.get("couponId"));
        order.put("couponAmount", LoanScreenEndpoints.useCoupon(account, call.get("couponId"), money));
        order.put("signed", false);
        order.put("latitude", call.get("latitude"));
        order.put("longitude", call.get("longitude"));
        Orders.list(account).add(order);
        account.data.remove("refusal");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order_id", order.get("id"));
        item.put("google_evaluate_addr", String.valueOf(server.config.getOrDefault("googleEvaluateAddr", "")));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    /**
     * The quote of a plus loan the lender offered. The app sends (plusId, productId, term, loanType) in the fields
     * named productId, money, period, couponId. The plus loan is for the whole credit left next to the open orders.
     */
    static Map<String, Object> plusLoanConfirm(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        String plusId = call.require("productId");
        Map<String, Object> offer = Orders.plusOffer(account);
        long left = Orders.plusRoom(account);
        if (offer == null && account.data.get("plusOffer") != null) {
            throw new LenderServer.Fail("2", "Pinjaman tambahan ini sudah diajukan");
        }
        if (offer == null || !plusId.equals(offer.get("plusId")) || left == 0) {
            throw new LenderServer.Fail("-1", "Pinjaman tambahan tidak tersedia");
        }
        Object[] product = HomeEndpoints.product(call.require("money"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("productId", String.valueOf(product[0]));
        order.put("money", left);
        order.put("period", product[1]);
        order.put("rate", product[2]);
        order.put("installments", product[3]);
        order.put("createdAt", System.currentTimeMillis());
        Map<String, Object> quote = quote(server, account, order);
        Map<String, Object> item = new LinkedHashMap<>();
        // the app adds the amount and term as the query
        item.put("protocolUrl", LoanScreenEndpoints.h5(server, "contract.html"));
        item.put("repayMoney", quote.get("repay_money"));
        item.put("loanInterest", quote.get("counter_fee"));
        item.put("bank_name", quote.get("bank_name"));
        item.put("card_no", quote.get("card_no"));
        item.put("installments", quote.get("installments"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("item", item);
        return bean;
    }

    /** Accepts the lower amount offered for the order in review (api = its id): approved at that amount, a contract to sign. */
    static Map<String, Object> lowerConfirm(LenderServer.Account account, LenderServer.Call call) {
        Map<String, Object> order = Orders.find(account, call.require("api"));
        if (!Orders.lowerPending(order)) {
            throw new LenderServer.Fail("-1", "Penawaran tidak tersedia");
        }
        order.put("money", Orders.num(order.remove("lowerAmount")));
        if (!call.get("periods").isEmpty()) {
            order.put("period", (int) Orders.num(call.get("periods")));
        }
        order.put("status", 22);
        order.put("approvedAt", System.currentTimeMillis());
        order.put("contractSigned", false);
        return new LinkedHashMap<>();
    }

    /** The customer's coupons of a status (0 usable, 1 used, 2 expired unused), a page of them (page from 1), by end time. */
    static Map<String, Object> userCouponList(LenderServer.Account account, LenderServer.Call call) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Map<String, Object> coupon : LoanScreenEndpoints.coupons(account)) {
            String status = Boolean.TRUE.equals(coupon.get("used")) ? "1" : LoanScreenEndpoints.expired(coupon) ? "2" : "0";
            if (status.equals(call.require("status"))) {
                coupons.add(coupon);
            }
        }
        coupons.sort((a, b) -> String.valueOf(a.get("endTime")).compareTo(String.valueOf(b.get("endTime"))));
        int page = Math.max(1, (int) Orders.num(call.get("page")));
        int size = Math.max(1, (int) Orders.num(call.get("size")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < coupons.size() && list.size() < size; i++) {
            list.add(couponBean(coupons.get(i)));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        return bean;
    }

    /** Starts the e-sign of an order with the code the customer received; answers the signature on file. */
    static Map<String, Object> privySignStart(LenderServer server, LenderServer.Account account, LenderServer.Call call) {
        Orders.find(account, call.require("orderId"));
        if (!call.require("privyCode").matches("\\d{4,8}")) {
            throw new LenderServer.Fail("-1", "Kode verifikasi salah");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("signPic", LoanScreenEndpoints.signPicUrl(server, account));
        return bean;
    }

    /** Cancels a renewal waiting for its fee (the app sends the renewal's id): the order goes back to plain repayment. */
    static Map<String, Object> renewalToRepayment(LenderServer.Account account, LenderServer.Call call) {
        String renewalId = call.require("orderId");
        for (Map<String, Object> order : Orders.list(account)) {
            if (renewalId.equals(order.get("renewalId"))) {
                order.remove("renewalId");
                return new LinkedHashMap<>();
            }
        }
        throw new LenderServer.Fail("-1", "Perpanjangan tidak ditemukan");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> feedBack(LenderServer.Account account, LenderServer.Call call) {
        String content = call.get("content").trim();
        if (content.isEmpty()) {
            throw new LenderServer.Fail("-1", "Masukan tidak boleh kosong");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("content", content);
        feedback.put("type", call.get("type"));
        feedback.put("time", System.currentTimeMillis());
        ((List<Object>) account.data.computeIfAbsent("feedback", k -> new CopyOnWriteArrayList<>())).add(feedback);
        return new LinkedHashMap<>();
    }

    /** A coupon as the app's coupon beans read it. */
    static Map<String, Object> couponBean(Map<String, Object> coupon) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("couponUniqueId", coupon.get("couponUniqueId"));
        bean.put("couponAmount", Orders.num(coupon.get("couponAmount")));
        bean.put("borrowAmount", Orders.num(coupon.get("borrowAmount")));
        bean.put("startTime", String.valueOf(coupon.getOrDefault("startTime", "")));
        bean.put("endTime", String.valueOf(coupon.getOrDefault("endTime", "")));
        return bean;
    }
}
