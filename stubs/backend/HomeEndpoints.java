/*
 * Stand-in for the lender server's home-screen services (part of the lender's API server, which can't be
 * had here): index (the products with their amounts, terms and rates, and the customer's own state: how far
 * the certification is, the bank card, the open loans), topComments, creditInProcess, realProcess,
 * otherLean (partner lenders) and uploadLocation.
 * The customer's credit grows with each repaid order: FIRST_CREDIT, then + STEP_CREDIT per repaid order, up
 * to MAX_AMOUNT. Amounts in the product beans are in cents (the app divides by 100); orders are read from
 * account.data "orders" (keys in LoanScreenEndpoints). Own keys: "home.creditTime" (Long, when the credit
 * was first assessed), "home.locations" (List of the uploaded locations).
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

    /** Products: id, term (days), daily interest; the first is the default. */
    static final Object[][] PRODUCTS = {{1, 14, 0.0009}, {2, 28, 0.001}};

    /** Testimonials shown on the home screen: name, text. */
    static final List<String[]> COMMENTS = new CopyOnWriteArrayList<>(Arrays.asList(
            new String[]{"Rina, Bandung", "Pencairan cepat, prosesnya mudah."},
            new String[]{"Agus, Surabaya", "Bunga jelas sejak awal, tidak ada biaya tersembunyi."},
            new String[]{"Dewi, Jakarta", "Pinjaman kedua limitnya naik."}));

    /** Partner lenders offered while the customer has to wait: id, name, min, max (IDR). */
    static final Object[][] PARTNERS = {{"m1", "DanaKita", 500000, 5000000}, {"m2", "KreditPintar", 1000000, 8000000},
            {"m3", "UangCepat", 300000, 2000000}};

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
        int repaid = 0;
        for (Map<String, Object> order : LoanScreenEndpoints.orders(account)) {
            int status = LoanScreenEndpoints.status(order);
            repaid += status == 21 || status == 23 ? 1 : 0;
        }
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

    /** Orders still open: in review, disbursing/unpaid or failed disbursement. */
    static List<Map<String, Object>> openOrders(LenderServer.Account account) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> order : LoanScreenEndpoints.orders(account)) {
            int status = LoanScreenEndpoints.status(order);
            if (status != 21 && status != 23) {
                open.add(order);
            }
        }
        return open;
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
        bean.put("installments", 1);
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

    static Map<String, Object> loanBean(LenderServer server, Map<String, Object> order) {
        int status = LoanScreenEndpoints.status(order);
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("id", order.get("id"));
        loan.put("outTradeNo", order.get("id"));
        loan.put("status", status);
        loan.put("loanMoney", LoanScreenEndpoints.num(order.get("money")));
        loan.put("intoMoney", LoanScreenEndpoints.num(order.get("money")));
        loan.put("orderTime", LoanScreenEndpoints.num(order.get("createdAt")));
        loan.put("installments", 1);
        loan.put("protocolUrl", LoanScreenEndpoints.h5(server, "contract.html?orderId=" + order.get("id")));
        loan.put("signFlag", 0);
        boolean raise = LoanScreenEndpoints.num(order.get("raiseAmount")) > 0 && LoanScreenEndpoints.num(order.get("raiseStatus")) == 0;
        loan.put("raiseFlag", raise ? 1 : 0);
        if (raise) {
            Map<String, Object> raiseInfo = new LinkedHashMap<>();
            raiseInfo.put("raiseAmount", LoanScreenEndpoints.num(order.get("raiseAmount")));
            raiseInfo.put("period", order.get("period"));
            raiseInfo.put("loanType", 2);
            loan.put("raiseInfo", raiseInfo);
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("Pengajuan diterima", "Pesanan " + order.get("id"), 1));
        steps.add(step("Sedang ditinjau", "", status >= 0 && status <= 2 ? 0 : 1));
        if (status == 20 || status == 22 || status == -10) {
            steps.add(step(status == -10 ? "Pencairan gagal" : "Dana dicairkan", "", 1));
        }
        loan.put("stepInfos", steps);
        long created = LoanScreenEndpoints.num(order.get("createdAt"));
        long due = created + LoanScreenEndpoints.num(order.get("period")) * 24L * 3600L * 1000L;
        Map<String, Object> installment = new LinkedHashMap<>();
        installment.put("installment", 1);
        installment.put("status", status);
        installment.put("repaymentTime", due);
        installment.put("repaymentAmount", String.valueOf(LoanScreenEndpoints.repayment(order)));
        installment.put("toRepaymentAmount", String.valueOf(LoanScreenEndpoints.repayment(order)));
        Map<String, Object> repayment = new LinkedHashMap<>();
        repayment.put("toRepaymentAmount", String.valueOf(LoanScreenEndpoints.repayment(order)));
        repayment.put("toRepaymentAmountAll", String.valueOf(LoanScreenEndpoints.repayment(order)));
        repayment.put("fee", LoanScreenEndpoints.interest(order));
        repayment.put("repaymentTime", due);
        repayment.put("currentInstallment", 1);
        repayment.put("installmentsInfo", List.of(installment));
        loan.put("repaymentInfo", repayment);
        return loan;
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
            for (Map<String, Object> order : LoanScreenEndpoints.orders(account)) {
                int status = LoanScreenEndpoints.status(order);
                if (status < 20) {
                    continue;
                }
                total++;
                long due = LoanScreenEndpoints.num(order.get("createdAt")) + LoanScreenEndpoints.num(order.get("period")) * 86400000L;
                long late = status == 21 || status == 23 ? 0 : Math.max(0, (now - due) / 86400000L);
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
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("tag", PRODUCTS.length);
        item.put("max_credit", String.valueOf(MAX_AMOUNT));
        item.put("loan_days_hint", PRODUCTS[0][1] + "-" + PRODUCTS[PRODUCTS.length - 1][1] + " hari");
        item.put("loan_info_hint", "Bunga mulai " + percent((Double) PRODUCTS[0][2]) + "% per hari");
        item.put("agreement_popup", 1);
        item.put("reviewing_status", "0");
        item.put("next_loan_day", 0);
        item.put("info_status", 0);
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("productList", products(credit));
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
        item.put("card_verify_step", missing);
        item.put("verify_loan_pass", complete ? 1 : 0);
        item.put("realnameStatus", CertEndpoints.identityDone(account) ? 1 : 0);
        item.put("realVerifyMsg", "");
        item.put("creditTime", LoanScreenEndpoints.num(account.data.get("home.creditTime")));
        item.put("amount_available", String.valueOf(credit));
        item.put("amount_max", credit);
        item.put("cardId", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("bankCard", String.valueOf(account.data.getOrDefault("cardNo", "")));
        item.put("bankName", String.valueOf(account.data.getOrDefault("bankName", "")));
        Object signPic = account.data.get("signPic");
        item.put("signPicUrl", signPic == null ? "" : String.valueOf(signPic));
        List<Map<String, Object>> loans = new ArrayList<>();
        for (Map<String, Object> order : openOrders(account)) {
            loans.add(loanBean(server, order));
        }
        item.put("myLoans", loans);
        index.put("hasBorrow", loans.isEmpty() ? 0 : 1);
        index.put("creditInProcess", 0);
        return index;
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

    /** The credit is assessed as soon as the certification is complete, so it is in process only until then. */
    static Map<String, Object> creditInProcess(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("creditInProcess", 0);
        if (missingStep(account).isEmpty()) {
            account.data.putIfAbsent("home.creditTime", System.currentTimeMillis());
        }
        return bean;
    }

    static Map<String, Object> realProcess(LenderServer.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", CertEndpoints.identityDone(account) ? 1 : 0);
        return bean;
    }

    static Map<String, Object> otherLean(LenderServer.Call call) {
        // the home screen sends the page number (from 1) as offset
        int page = Math.max(1, (int) LoanScreenEndpoints.num(call.get("offset")));
        int limit = Math.max(1, (int) LoanScreenEndpoints.num(call.get("limit")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < PARTNERS.length && list.size() < limit; i++) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", PARTNERS[i][0]);
            bean.put("productName", PARTNERS[i][1]);
            bean.put("logo", "");
            bean.put("creditMin", PARTNERS[i][2]);
            bean.put("creditMax", PARTNERS[i][3]);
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
