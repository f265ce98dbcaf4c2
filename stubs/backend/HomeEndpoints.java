/*
 * Stand-in for the lender server's home-screen services (part of the lender's API server, which can't be
 * had here): index (the products with their amounts, terms and rates, and the customer's own state: how far
 * the certification is, the bank card, the open loans, offers, a refusal), topComments, creditInProcess,
 * realProcess, otherLean (partner lenders) and uploadLocation.
 * The customer's credit grows with each order repaid on time: FIRST_CREDIT, then + STEP_CREDIT per such order, up
 * to MAX_AMOUNT; what the open orders use is not available. Amounts in the product beans and amount_max are in
 * cents (the app divides by 100); order amounts are in IDR. Orders and the lender's flags are those of Orders.
 * Own keys: "home.creditTime" (Long, when the credit was first assessed), "home.locations" (List of the uploaded
 * locations).
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeEndpoints {

    static final long MIN_AMOUNT = 500000L;
    static final long MAX_AMOUNT = 3000000L;
    static final long FIRST_CREDIT = 1500000L;
    static final long STEP_CREDIT = 500000L;
    /** The amount picker's step. */
    static final long PACE = 100000L;

    /** Products: id, term (days), daily interest, instalments; the first is the default. */
    static final Object[][] PRODUCTS = {{1, 14, 0.0009, 1}, {2, 28, 0.001, 2}};

    /** Testimonials shown on the home screen: name, text. */
    static final List<String[]> COMMENTS = new CopyOnWriteArrayList<>(Arrays.asList(
            new String[]{"Rina, Bandung", "Pencairan cepat, prosesnya mudah."},
            new String[]{"Agus, Surabaya", "Bunga jelas sejak awal, tidak ada biaya tersembunyi."},
            new String[]{"Dewi, Jakarta", "Pinjaman kedua limitnya naik."}));

    /** Partner lenders offered while the customer has to wait: id, name, min, max (IDR), interest. */
    static final Object[][] PARTNERS = {{"m1", "DanaKita", 500000, 5000000, "0,1% per hari"},
            {"m2", "KreditPintar", 1000000, 8000000, "0,08% per hari"}, {"m3", "UangCepat", 300000, 2000000, "0,12% per hari"}};

    private HomeEndpoints() {
    }

    public static void register(LenderServer server) {
        server.endpoint("index", call -> index(server, call));
        server.endpoint("topComments", call -> topComments());
        server.endpoint("creditInProcess", call -> creditInProcess(server.account(call)));
        server.endpoint("realProcess", call -> realProcess(server.account(call)));
        server.endpoint("otherLean", call -> otherLean(call));
        server.endpoint("uploadLocation", call -> uploadLocation(server.account(call), call));
    }

    /** The logged-in customer of a call, or null: the home screen is open to everyone. */
    static LenderServer.Account customer(LenderServer server, LenderServer.Call call) {
        LenderServer.Account account = server.accounts.get(call.get("mobilePhone"));
        return account == null || account.token == null ? null : account;
    }

    static Object[] product(String productId) {
        for (Object[] product : PRODUCTS) {
            if (String.valueOf(product[0]).equals(productId)) {
                return product;
            }
        }
        throw new LenderServer.Fail("-1", "Produk tidak ditemukan");
    }

    static long credit(LenderServer.Account account) {
        if (account == null) {
            return FIRST_CREDIT;
        }
        int repaid = Orders.where(account, s -> s == 30).size();
        return Math.min(MAX_AMOUNT, FIRST_CREDIT + STEP_CREDIT * repaid);
    }

    /** The certification step still missing ("1" personal info, "2" contacts, "3" identity), "" when complete. */
    static String missingStep(LenderServer.Account account) {
        if (CertEndpoints.personal(account) == null) {
            return "1";
        }
        if (CertEndpoints.savedContacts(account) == null) {
            return "2";
        }
        return CertEndpoints.identityDone(account) ? "" : "3";
    }

    static String percent(double value) {
        return String.format(Locale.US, "%.2f", value * 100);
    }

    static Map<String, Object> productBean(Object[] product, long available, boolean isDefault, Object[] other) {
        int days = (Integer) product[1];
        double daily = (Double) product[2];
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", product[0]);
        bean.put("loanDay", days);
        bean.put("installments", product[3]);
        bean.put("isDefault", isDefault ? 1 : 0);
        bean.put("minAmount", MIN_AMOUNT * 100);
        bean.put("maxAmount", MAX_AMOUNT * 100);
        bean.put("availableAmount", available * 100);
        bean.put("pace", PACE * 100);
        bean.put("rate", String.format(Locale.US, "%.4f", daily * days));
        bean.put("dailyRate", percent(daily));
        if (isDefault) {
            Map<String, Object> reason = new LinkedHashMap<>();
            reason.put("type", "totalRate");
            reason.put("tips", Math.round((1 - daily / (Double) other[2]) * 100) + "% OFF");
            bean.put("recommendReason", reason);
        }
        return bean;
    }

    static List<Map<String, Object>> products(long credit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < PRODUCTS.length; i++) {
            list.add(productBean(PRODUCTS[i], credit, i == 0, PRODUCTS[(i + 1) % PRODUCTS.length]));
        }
        return list;
    }

    static Map<String, Object> loanBean(LenderServer server, LenderServer.Account account, Map<String, Object> order) {
        int status = Orders.status(order);
        long money = Orders.num(order.get("money"));
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("id", order.get("id"));
        loan.put("outTradeNo", "PD" + order.get("id"));
        loan.put("status", status);
        loan.put("loanMoney", money);
        loan.put("intoMoney", money);
        loan.put("orderTime", Orders.num(order.get("createdAt")));
        loan.put("installments", Orders.installments(order));
        loan.put("protocolUrl", LoanScreenEndpoints.h5(server, "contract.html?orderId=" + order.get("id")));
        loan.put("orderUrl", LoanScreenEndpoints.h5(server, "repayment.html?orderId=" + order.get("id") + "&amount=" + Orders.repayment(order)));
        boolean sign = Orders.signPending(order);
        loan.put("signFlag", sign ? 1 : 0);
        if (sign) {
            loan.put("signExpiredAt", Orders.num(order.get("approvedAt")) + Orders.SIGN_HOURS * Orders.HOUR);
            loan.put("signMessage", "Pengajuan pinjaman lolos! Tinggal satu tahap akhir!<br />Tanda tangani kontrak pinjaman "
                    + H5Pages.rupiah(money) + " sebelum batas waktu. ");
        }
        loan.put("raiseFlag", Orders.raiseFlag(order));
        if (Orders.raisePending(order)) {
            long raise = Orders.num(order.get("raiseAmount"));
            Map<String, Object> raiseInfo = new LinkedHashMap<>();
            raiseInfo.put("raiseAmount", raise);
            raiseInfo.put("period", order.get("period"));
            raiseInfo.put("loanType", 2);
            raiseInfo.put("usage", "1");
            raiseInfo.put("raiseComments", String.valueOf(order.getOrDefault("raiseComments", "")));
            raiseInfo.put("expiredAt", Orders.num(order.get("raiseExpiredAt")));
            raiseInfo.put("coupon", bestCoupon(account, raise));
            loan.put("raiseInfo", raiseInfo);
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("Pengajuan diterima", "Pesanan PD" + order.get("id"), 1));
        steps.add(step("Sedang ditinjau", "", Orders.inReview(status) ? 0 : 1));
        if (Orders.approved(status) || Orders.due(status) || status == -10) {
            steps.add(step(status == -10 ? "Pencairan gagal" : Orders.due(status) ? "Dana dicairkan" : "Sedang dicairkan", "",
                    Orders.due(status) ? 1 : 0));
        }
        loan.put("stepInfos", steps);
        loan.put("repaymentInfo", repaymentInfo(order));
        return loan;
    }

    /** The repayment: the next instalment (its date, what it costs now) and all that is left, with each instalment. */
    static Map<String, Object> repaymentInfo(Map<String, Object> order) {
        int current = Orders.current(order);
        List<Map<String, Object>> installments = new ArrayList<>();
        for (int k = 1; k <= Orders.installments(order); k++) {
            long late = k == current ? Orders.lateFee(order) : 0;
            long amount = Orders.installmentAmount(order, k) + late;
            Map<String, Object> installment = new LinkedHashMap<>();
            installment.put("installment", k);
            installment.put("status", Orders.installmentStatus(order, k));
            installment.put("repaymentTime", Orders.dueAt(order, k));
            installment.put("repaymentAmount", String.valueOf(amount));
            installment.put("toRepaymentAmount", String.valueOf(k < current ? 0 : amount));
            installment.put("lateFee", String.valueOf(late));
            installments.add(installment);
        }
        Map<String, Object> repayment = new LinkedHashMap<>();
        repayment.put("toRepaymentAmount", String.valueOf(Orders.installmentDue(order)));
        repayment.put("toRepaymentAmountAll", String.valueOf(Orders.repayment(order)));
        repayment.put("fee", Orders.interest(order));
        repayment.put("lateFee", Orders.lateFee(order));
        repayment.put("lateFeeAll", String.valueOf(Orders.lateFee(order)));
        repayment.put("repaymentTime", Orders.dueAt(order, current));
        repayment.put("currentInstallment", current);
        // early settlement while more than one instalment is left
        repayment.put("isPrerepayment", current < Orders.installments(order) ? 1 : 0);
        repayment.put("saveMoney", Orders.earlySaving(order));
        repayment.put("prerepaymentStage", current);
        repayment.put("isRenewal", Orders.renewable(order) ? 1 : 0);
        repayment.put("isInRenewal", order.get("renewalId") != null ? 1 : 0);
        if (order.get("renewalId") != null) {
            Map<String, Object> renewal = new LinkedHashMap<>();
            renewal.put("id", order.get("renewalId"));
            renewal.put("deadline", Orders.num(order.get("renewalAt")) + Orders.RENEWAL_HOURS * Orders.HOUR);
            renewal.put("days", order.get("period"));
            renewal.put("toPayAmount", Orders.renewalFee(order));
            repayment.put("renewalInfo", renewal);
        }
        repayment.put("installmentsInfo", installments);
        return repayment;
    }

    /** The customer's biggest usable coupon that a loan of money may use (any, when money is 0), or null. */
    static Map<String, Object> bestCoupon(LenderServer.Account account, long money) {
        Map<String, Object> best = null;
        for (Map<String, Object> coupon : LoanScreenEndpoints.coupons(account)) {
            boolean fits = money == 0 || Orders.num(coupon.get("borrowAmount")) <= money;
            if (LoanScreenEndpoints.usable(coupon) && fits
                    && (best == null || Orders.num(coupon.get("couponAmount")) > Orders.num(best.get("couponAmount")))) {
                best = coupon;
            }
        }
        if (best == null) {
            return null;
        }
        return LoanEndpoints.couponBean(best);
    }

    static Map<String, Object> step(String title, String body, int tag) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("title", title);
        step.put("body", body);
        step.put("tag", tag);
        return step;
    }

    /** TKB-x: share (%) of disbursed orders that are not more than x days past their due date. */
    static Map<String, Object> badDebt(LenderServer server) {
        long now = System.currentTimeMillis();
        int[] days = {0, 30, 60, 90};
        long[] good = new long[4];
        long total = 0;
        for (LenderServer.Account account : server.accounts.values()) {
            for (Map<String, Object> order : Orders.list(account)) {
                int status = Orders.status(order);
                if (!Orders.due(status) && !Orders.repaid(status)) {
                    continue;
                }
                total++;
                long end = Orders.repaid(status) ? Orders.num(order.get("repaidAt")) : now;
                long late = Math.max(0, (end - Orders.dueAt(order)) / Orders.DAY);
                for (int i = 0; i < 4; i++) {
                    good[i] += late <= days[i] ? 1 : 0;
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        for (int i = 0; i < 4; i++) {
            bean.put("tkb" + days[i], percent(total == 0 ? 1.0 : (double) good[i] / total));
        }
        return bean;
    }

    static Map<String, Object> index(LenderServer server, LenderServer.Call call) {
        LenderServer.Account account = customer(server, call);
        long credit = credit(account);
        long available = account == null ? credit : Math.max(0, credit - Orders.used(account));
        Map<String, Object> item = new LinkedHashMap<>();
        // the offer's version: the app shows the product choice again when it changes
        item.put("tag", (int) (credit / PACE));
        item.put("max_credit", String.valueOf(MAX_AMOUNT));
        item.put("loan_days_hint", PRODUCTS[0][1] + "-" + PRODUCTS[PRODUCTS.length - 1][1] + " hari");
        item.put("loan_info_hint", "Bunga mulai " + percent((Double) PRODUCTS[0][2]) + "% per hari");
        item.put("agreement_popup", 1);
        item.put("info_status", 0);
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("productList", products(available));
        index.put("badDebtInfo", badDebt(server));
        index.put("index_images", new ArrayList<>());
        index.put("item", item);
        if (account == null) {
            return index;
        }
        String missing = missingStep(account);
        boolean complete = missing.isEmpty();
        if (complete) {
            account.data.putIfAbsent("home.creditTime", System.currentTimeMillis());
        }
        item.put("info_status", complete ? 1 : 0);
        item.put("reviewing_status", complete ? "0" : "1");
        item.put("card_verify_step", missing);
        item.put("verify_loan_pass", complete && !Boolean.TRUE.equals(account.data.get("realNameCheck")) ? 1 : 0);
        item.put("realnameStatus", CertEndpoints.identityDone(account) ? 1 : 0);
        item.put("realVerifyMsg", "");
        item.put("creditTime", Orders.num(account.data.get("home.creditTime")));
        item.put("amount_available", String.valueOf(available));
        item.put("amount_max", credit * 100);
        item.put("cardId", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("bankCard", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("bankName", String.valueOf(account.data.getOrDefault("bankName", "")));
        item.put("signPicUrl", LoanScreenEndpoints.signPicUrl(server, account));
        item.put("coupon", bestCoupon(account, 0));
        refusal(account, item);
        List<Map<String, Object>> loans = new ArrayList<>();
        boolean rebind = false;
        // the orders not yet closed (one with a lower amount offered stays in review)
        for (Map<String, Object> order : Orders.where(account, Orders::open)) {
            loans.add(loanBean(server, account, order));
            // the payout failed on the card on file: the customer must bind another
            rebind |= Orders.status(order) == -10 && order.get("failedCard") != null;
        }
        item.put("myLoans", loans);
        item.put("needRebind", rebind ? 1 : 0);
        lower(account, item);
        Map<String, Object> plus = Orders.plusOffer(account);
        long room = Orders.plusRoom(account);
        item.put("plusLoan", plus != null && room > 0 ? 1 : 0);
        if (plus != null && room > 0) {
            List<Map<String, Object>> products = products(room);
            for (Map<String, Object> product : products) {
                product.put("maxAmount", room * 100);
            }
            Map<String, Object> info = new LinkedHashMap<>(plus);
            info.put("maxCredit", room);
            info.put("period", PRODUCTS[0][1]);
            info.put("productList", products);
            info.put("rateConfig", new ArrayList<>());
            item.put("plusLoanInfo", info);
        }
        index.put("hasBorrow", loans.isEmpty() ? 0 : 1);
        index.put("creditInProcess", Boolean.TRUE.equals(account.data.get("creditReview")) ? 1 : 0);
        return index;
    }

    /** A refusal: the days until the next application, its message, partner lenders, and the extra data asked for. */
    static void refusal(LenderServer.Account account, Map<String, Object> item) {
        Map<String, Object> refusal = Orders.refusal(account);
        int days = Orders.nextLoanDay(account);
        item.put("next_loan_day", days);
        if (refusal == null) {
            return;
        }
        item.put("refuse_message", days > 0 ? refusal.get("message") : "");
        item.put("loan_supermarket_flag", days > 0 && Boolean.TRUE.equals(refusal.get("otherLenders")) ? 1 : 0);
        boolean extra = Boolean.TRUE.equals(refusal.get("extraInfo"));
        item.put("rejectedExtraInfo", extra ? 1 : 0);
        // the customer sent their data again since the lender asked
        item.put("rejectedExtraInfoProcess", extra && account.data.get(CertEndpoints.PERSONAL) != refusal.get("personalAtFlag") ? 1 : 0);
    }

    /** A lower amount offered for the order in review (ids, amounts in IDR and times as the bean's types). */
    static void lower(LenderServer.Account account, Map<String, Object> item) {
        Map<String, Object> order = null;
        for (Map<String, Object> open : Orders.list(account)) {
            order = Orders.lowerPending(open) ? open : order;
        }
        item.put("lowerFlag", order == null ? 0 : 1);
        if (order == null) {
            return;
        }
        long expires = Orders.num(order.get("lowerExpiredAt"));
        item.put("lowerOrderId", Integer.parseInt(String.valueOf(order.get("id"))));
        item.put("lowerNewAmount", Orders.num(order.get("lowerAmount")));
        item.put("lowerOriginalAmount", Orders.num(order.get("money")));
        item.put("lowerExpireTime", expires);
        item.put("lowerValidHours", (int) ((expires - System.currentTimeMillis() + Orders.HOUR - 1) / Orders.HOUR));
        item.put("lowerOrderInfo", List.of(step("Pengajuan diterima", "Pesanan PD" + order.get("id"), 1),
                step("Peninjauan selesai", "Disetujui " + H5Pages.rupiah(Orders.num(order.get("lowerAmount"))), 1)));
    }

    static Map<String, Object> topComments() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] comment : COMMENTS) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", comment[0]);
            bean.put("content", comment[1]);
            bean.put("icon", "");
            list.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("comments", list);
        return bean;
    }

    /** Whether the lender is reviewing the customer's credit (LenderServer.creditReview). */
    static Map<String, Object> creditInProcess(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("creditInProcess", Boolean.TRUE.equals(account.data.get("creditReview")) ? 1 : 0);
        if (missingStep(account).isEmpty()) {
            account.data.putIfAbsent("home.creditTime", System.currentTimeMillis());
        }
        return bean;
    }

    static Map<String, Object> realProcess(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", CertEndpoints.identityDone(account) && !Boolean.TRUE.equals(account.data.get("realNameCheck")) ? 1 : 0);
        return bean;
    }

    static Map<String, Object> otherLean(LenderServer.Call call) {
        // the home screen sends the page number (from 1) as offset
        int page = Math.max(1, (int) Orders.num(call.get("offset")));
        int limit = Math.max(1, (int) Orders.num(call.get("limit")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < PARTNERS.length && list.size() < limit; i++) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", PARTNERS[i][0]);
            bean.put("productName", PARTNERS[i][1]);
            bean.put("logo", "");
            // amounts in thousands (unit 1, "Rb") or millions (unit 2, "Juta")
            for (String end : new String[]{"Min", "Max"}) {
                int amount = (Integer) PARTNERS[i]["Min".equals(end) ? 2 : 3];
                bean.put("credit" + end, amount % 1000000 == 0 ? amount / 1000000 : amount / 1000);
                bean.put("credit" + end + "Unit", amount % 1000000 == 0 ? 2 : 1);
            }
            bean.put("feeRemarks", PARTNERS[i][4]);
            list.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("total", PARTNERS.length);
        bean.put("pageNo", page);
        bean.put("list", list);
        return bean;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> uploadLocation(LenderServer.Account account, LenderServer.Call call) {
        double longitude;
        double latitude;
        try {
            longitude = Double.parseDouble(call.require("longitude"));
            latitude = Double.parseDouble(call.require("latitude"));
        } catch (NumberFormatException e) {
            throw new LenderServer.Fail("-1", "Lokasi tidak valid");
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            throw new LenderServer.Fail("-1", "Lokasi tidak valid");
        }
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("longitude", longitude);
        location.put("latitude", latitude);
        location.put("address", call.get("address"));
        location.put("time", call.get("time"));
        ((List<Object>) account.data.computeIfAbsent("home.locations", k -> new CopyOnWriteArrayList<>())).add(location);
        return new LinkedHashMap<>();
    }
}
