/*
 * The lender's loan orders, part of the backend stand-in for the lender's API server (which can't be had here):
 * one model that every endpoint reads and the back office (LenderServer's approve, refuse, payOut, ...) moves.
 * Orders live in account.data "orders" (oldest first), each a Map. Status codes are those the app compares:
 *   0 in review (1/2 are the review's own steps; also while a lower amount is offered); 20 approved with a raise
 *   offer (raiseFlag 1 pending, 2 answered); 22 approved, being paid out; 21 paid out and due, 23 due after a renewal;
 *   -11 overdue (read so once the due date has passed; -20 is the lender's written-off overdue); 30 repaid, 34 repaid
 *   late; -10 payout failed; -1 refused or cancelled.
 * Order keys: "id" (digits), "productId", "money" (Long, IDR), "period" (Integer, days), "rate" (Double, daily
 * interest), "installments" (Integer, the product's; 1 when absent), "paidInstallments" (Integer), "couponId",
 * "couponAmount" (Long), "status" (Integer), "createdAt"; "signed" (Boolean, the
 * application), "contractSigned" (Boolean, the approved contract), "approvedAt"; "plusId"; "raiseAmount" (Long),
 * "raiseStatus" (0 offered, 1 accepted, 2 declined), "raiseExpiredAt", "raiseComments"; "lowerAmount" (Long),
 * "lowerExpiredAt"; "paidOutAt", "dueAt"; "failedCard", "needRebind" (Boolean); "repaidAt"; "renewalId" (set while a
 * renewal waits for its fee), "renewalAt", "renewals" (Integer). Account keys: "refusal" (Map: "orderId", "at",
 * "days", "message", "otherLenders", "extraInfo", "personalAtFlag"), "plusOffer" (Map: "plusId", "loanType"),
 * "creditReview", "realNameCheck" (Boolean, the lender's checks in process).
 * Amounts: interest = round(money * rate * period); late fee = round(money * LATE_RATE * whole days past due);
 * repayment = money + interest + late fee - coupon, less the instalments paid; renewal fee = interest + late fee,
 * for another period.
 * Instalments: the term in equal parts, the last due on the order's due date; each pays an equal part of money +
 * interest - coupon (the rest of the division on the last) and the late fee while it is the one overdue. Paying
 * all before the last part saves the interest of the parts after the next one (early settlement).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Orders {

    static final long DAY = 24L * 3600L * 1000L;
    static final long HOUR = 3600L * 1000L;
    /** Daily interest of an order that does not carry its own rate. */
    static final double DEFAULT_RATE = 0.001;
    /** Late fee per day past due, of the principal. */
    static final double LATE_RATE = 0.001;
    /** Hours the customer has to sign an approved contract. */
    static final int SIGN_HOURS = 24;
    /** A renewal offer can be taken from this many days before the due date. */
    static final int RENEWAL_DAYS = 3;
    /** Hours to pay the renewal fee once the renewal is chosen. */
    static final int RENEWAL_HOURS = 24;

    private static final AtomicLong NEXT_ID = new AtomicLong(300001);

    private Orders() {
    }

    static String newId() {
        return String.valueOf(NEXT_ID.getAndIncrement());
    }

    static long now() {
        return System.currentTimeMillis();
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

    /** The customer's orders, oldest first. A payout that failed is queued again once the card was changed. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(LenderServer.Account account) {
        List<Map<String, Object>> orders = (List<Map<String, Object>>) account.data.computeIfAbsent("orders", k -> new CopyOnWriteArrayList<>());
        for (Map<String, Object> order : orders) {
            if (num(order.get("status")) == -10 && order.get("failedCard") != null
                    && !order.get("failedCard").equals(account.data.getOrDefault("cardNo", ""))) {
                order.remove("failedCard");
                order.put("status", 22);
            }
        }
        return orders;
    }

    static Map<String, Object> find(LenderServer.Account account, String id) {
        for (Map<String, Object> order : list(account)) {
            if (String.valueOf(order.get("id")).equals(id)) {
                return order;
            }
        }
        throw new LenderServer.Fail("-1", "Pesanan tidak ditemukan");
    }

    /** The newest order whose status passes the test, or null. */
    static Map<String, Object> newest(LenderServer.Account account, Predicate<Integer> test) {
        Map<String, Object> found = null;
        for (Map<String, Object> order : list(account)) {
            if (test.test(status(order))) {
                found = order;
            }
        }
        return found;
    }

    static List<Map<String, Object>> where(LenderServer.Account account, Predicate<Integer> test) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : list(account)) {
            if (test.test(status(order))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The stored status, read as overdue (-11) once the date of the instalment to pay has passed. */
    static int status(Map<String, Object> order) {
        return installmentStatus(order, current(order));
    }

    /** Instalment k's status: 30 once paid, else the order's, read as overdue (-11) once its own date has passed. */
    static int installmentStatus(Map<String, Object> order, int k) {
        int status = (int) num(order.get("status"));
        return k < current(order) ? 30 : (status == 21 || status == 23) && now() > dueAt(order, k) ? -11 : status;
    }

    static int installments(Map<String, Object> order) {
        return Math.max(1, (int) num(order.get("installments")));
    }

    /** The instalment to pay next, from 1. */
    static int current(Map<String, Object> order) {
        return (int) num(order.get("paidInstallments")) + 1;
    }

    static boolean inReview(int status) {
        return status >= 0 && status <= 2;
    }

    static boolean approved(int status) {
        return status == 20 || status == 22;
    }

    /** Paid out and not yet repaid: the repayment cards. */
    static boolean due(int status) {
        return status == 21 || status == 23 || overdue(status);
    }

    static boolean overdue(int status) {
        return status == -11 || status == -20;
    }

    static boolean repaid(int status) {
        return status == 30 || status == 34;
    }

    /** Not yet closed: in review, approved, paid out and unpaid, or a payout that failed. */
    static boolean open(int status) {
        return inReview(status) || approved(status) || due(status) || status == -10;
    }

    /** Whether the customer still owes an order or one is being decided (a failed payout waits for a new card). */
    static boolean hasOpenLoan(LenderServer.Account account) {
        return newest(account, s -> open(s) && s != -10) != null;
    }

    // ---- offers on an order ----

    static boolean raisePending(Map<String, Object> order) {
        return num(order.get("raiseAmount")) > 0 && num(order.get("raiseStatus")) == 0 && num(order.get("raiseExpiredAt")) > now();
    }

    /** raiseFlag: 1 a raise offer waits for the customer, 2 it was answered or ran out, 0 none. */
    static int raiseFlag(Map<String, Object> order) {
        return num(order.get("raiseAmount")) <= 0 ? 0 : raisePending(order) ? 1 : 2;
    }

    static boolean lowerPending(Map<String, Object> order) {
        return num(order.get("lowerAmount")) > 0 && num(order.get("lowerExpiredAt")) > now() && inReview(status(order));
    }

    /** An approved contract waits for the customer's signature (not while a raise offer is open). */
    static boolean signPending(Map<String, Object> order) {
        return approved(status(order)) && !Boolean.TRUE.equals(order.get("contractSigned")) && !raisePending(order);
    }

    /** The waiting screen's "still checking": what the home treats as an active order (LendFragment.isLoanActive). */
    static boolean checking(Map<String, Object> order) {
        int status = status(order);
        return inReview(status) || (status == 20 && raiseFlag(order) == 0);
    }

    // ---- amounts ----

    static long interest(Map<String, Object> order) {
        double rate = order.get("rate") instanceof Number ? ((Number) order.get("rate")).doubleValue() : DEFAULT_RATE;
        return Math.round(num(order.get("money")) * rate * num(order.get("period")));
    }

    /** When the order is (or would be) due: its due date once paid out, else a period from now. */
    static long dueAt(Map<String, Object> order) {
        return order.get("dueAt") != null ? num(order.get("dueAt")) : now() + num(order.get("period")) * DAY;
    }

    /** Due date of instalment k (the last one's is the order's). */
    static long dueAt(Map<String, Object> order, int k) {
        return dueAt(order) - num(order.get("period")) * DAY * (installments(order) - k) / installments(order);
    }

    static long daysLate(Map<String, Object> order) {
        return due(status(order)) ? Math.max(0, (now() - dueAt(order, current(order))) / DAY) : 0;
    }

    static long lateFee(Map<String, Object> order) {
        return Math.round(num(order.get("money")) * LATE_RATE * daysLate(order));
    }

    /** Instalment k's part of money + interest - coupon, without late fees. */
    static long installmentAmount(Map<String, Object> order, int k) {
        long all = num(order.get("money")) + interest(order) - num(order.get("couponAmount"));
        int n = installments(order);
        return k < n ? all / n : all - all / n * (n - 1);
    }

    /** What the next instalment costs now. */
    static long installmentDue(Map<String, Object> order) {
        return Math.max(0L, installmentAmount(order, current(order)) + lateFee(order));
    }

    /** What is left to pay of the order. */
    static long repayment(Map<String, Object> order) {
        long left = lateFee(order);
        for (int k = current(order); k <= installments(order); k++) {
            left += installmentAmount(order, k);
        }
        return Math.max(0L, left);
    }

    /** Paying all now saves the interest of the instalments after the next one. */
    static long earlySaving(Map<String, Object> order) {
        return interest(order) * (installments(order) - current(order)) / installments(order);
    }

    static long renewalFee(Map<String, Object> order) {
        return interest(order) + lateFee(order);
    }

    /** Renewal is offered for a due order from RENEWAL_DAYS before its due date on. */
    static boolean renewable(Map<String, Object> order) {
        return due(status(order)) && order.get("renewalId") == null && dueAt(order) - now() <= RENEWAL_DAYS * DAY;
    }

    // ---- what the customer does ----

    /** The renewal is chosen: its fee is due within RENEWAL_HOURS, then the due date moves a period on. */
    static Map<String, Object> startRenewal(Map<String, Object> order) {
        if (!renewable(order)) {
            throw new LenderServer.Fail("-1", "Perpanjangan tidak tersedia");
        }
        order.put("renewalId", "R" + newId());
        order.put("renewalAt", now());
        return order;
    }

    static void payRenewal(Map<String, Object> order) {
        if (order.get("renewalId") == null || !due(status(order))) {
            throw new LenderServer.Fail("-1", "Perpanjangan tidak ditemukan");
        }
        order.put("dueAt", dueAt(order) + num(order.get("period")) * DAY);
        order.put("renewals", (int) num(order.get("renewals")) + 1);
        order.remove("renewalId");
        order.put("status", 23);
    }

    /** Pays the next instalment, or all that is left; the last one repays the order. */
    static void repay(Map<String, Object> order, boolean all) {
        if (!due(status(order))) {
            throw new LenderServer.Fail("-1", "Pesanan tidak dalam masa pembayaran");
        }
        if (!all && current(order) < installments(order)) {
            order.put("paidInstallments", current(order));
            return;
        }
        order.put("status", now() > dueAt(order, current(order)) ? 34 : 30);
        order.put("repaidAt", now());
        order.remove("renewalId");
    }

    // ---- the customer's standing ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> refusal(LenderServer.Account account) {
        return (Map<String, Object>) account.data.get("refusal");
    }

    /** Whole days (rounded up) until the refused customer may apply again; 0 when they may. */
    static int nextLoanDay(LenderServer.Account account) {
        Map<String, Object> refusal = refusal(account);
        if (refusal == null) {
            return 0;
        }
        long left = num(refusal.get("at")) + num(refusal.get("days")) * DAY - now();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    /** Money of the orders not yet closed: the part of the credit in use. */
    static long used(LenderServer.Account account) {
        long used = 0;
        for (Map<String, Object> order : where(account, Orders::open)) {
            used += num(order.get("money"));
        }
        return used;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> plusOffer(LenderServer.Account account) {
        Map<String, Object> offer = (Map<String, Object>) account.data.get("plusOffer");
        if (offer == null) {
            return null;
        }
        for (Map<String, Object> order : list(account)) {
            if (offer.get("plusId").equals(order.get("plusId"))) {
                return null;
            }
        }
        return offer;
    }

    /** The credit a plus loan can take: what is left next to the open orders, in whole steps; 0 without open orders. */
    static long plusRoom(LenderServer.Account account) {
        long used = used(account);
        long left = (HomeEndpoints.credit(account) - used) / HomeEndpoints.PACE * HomeEndpoints.PACE;
        return used == 0 || left < HomeEndpoints.MIN_AMOUNT ? 0 : left;
    }
}
