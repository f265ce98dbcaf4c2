package com.ry.sqd.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ry.sqd.AppHost;
import com.ry.sqd.dialog.SignDialog;
import com.ry.sqd.ui.lend.activity.ChooseCouponActivity;
import com.ry.sqd.ui.lend.activity.LendLoadingActivity;
import com.ry.sqd.ui.lend.activity.LendSignActivity;
import com.ry.sqd.ui.lend.activity.RaiseConfirmLoanActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.loan.dialog.LoanConfirmDialog;
import app.util.SpUtils;
import backend.LenderServer;

/**
 * The loan screens the home opens: the waiting screen after applying, contract signing, the coupon picker and
 * the raise offer, each started with the extras LendFragment passes, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanScreensTest {

    private static final String PHONE = "081234500001";

    private LenderServer lender;
    private LenderServer.Account account;
    private List<Map<String, Object>> orders;
    private List<Map<String, Object>> coupons;

    @Before
    public void logIn() throws Exception {
        lender = AppHost.startLender();
        account = lender.open(PHONE);
        account.token = "token-" + account.uid;
        SpUtils.putString("token", account.token);
        SpUtils.putString("uid", account.uid);
        SpUtils.putString("username", PHONE);
        orders = new CopyOnWriteArrayList<>();
        coupons = new CopyOnWriteArrayList<>();
        account.data.put("orders", orders);
        account.data.put("coupons", coupons);
        // a click is ignored within 500 ms of the previous one (ClickUtils), also across tests
        java.lang.reflect.Field last = app.util.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private Map<String, Object> order(String id, long money, int period, int status) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("productId", "1");
        order.put("money", money);
        order.put("period", period);
        order.put("rate", 0.001);
        order.put("status", status);
        order.put("couponAmount", 0L);
        order.put("signed", false);
        order.put("createdAt", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    private void coupon(String id, long amount, long minLoan) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponUniqueId", id);
        coupon.put("couponAmount", amount);
        coupon.put("borrowAmount", minLoan);
        coupon.put("startTime", "01-01-2026");
        coupon.put("endTime", "31-12-2099");
        coupon.put("used", false);
        coupons.add(coupon);
    }

    /** Lets time pass on the device (timers, delayed messages, the click debounce), then waits for requests. */
    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        AppHost.settle();
    }

    private static String digits(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().replaceAll("\\D", "");
    }

    // ---- waiting screen (LendFragment after applyLoan: orderId, google_evaluate_addr) ----

    @Test
    public void waitingScreenClosesWhenTheOrderLeavesReview() {
        Map<String, Object> order = order("L100", 1_000_000L, 14, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LendLoadingActivity.class)
                .putExtra("orderId", "L100").putExtra("google_evaluate_addr", "");
        Activity waiting = AppHost.start(intent);
        assertFalse("still in review", waiting.isFinishing());

        wait(Duration.ofSeconds(11));
        assertFalse("the next poll still sees the review", waiting.isFinishing());

        lender.approve(PHONE);
        wait(Duration.ofSeconds(10));
        assertTrue("the poll after the approval closes the screen", waiting.isFinishing());
        assertEquals("", SpUtils.getString("loading_err"));
    }

    @Test
    public void waitingScreenGivesUpAfterAMinuteAndRemembersTheOrder() {
        order("L101", 1_000_000L, 14, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LendLoadingActivity.class)
                .putExtra("orderId", "L101");
        Activity waiting = AppHost.start(intent);
        for (int i = 0; i < 5; i++) {
            wait(Duration.ofSeconds(10));
            assertFalse(waiting.isFinishing());
        }
        wait(Duration.ofSeconds(11));
        assertTrue(waiting.isFinishing());
        assertEquals("L101", SpUtils.getString("loading_err"));
    }

    // ---- contract signing (LendFragment toSign: url = protocolUrl, orderId) ----

    @Test
    public void signingNeedsADrawnSignatureThenSignsTheOrder() {
        Map<String, Object> order = order("L200", 1_500_000L, 14, 0);
        lender.approve(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LendSignActivity.class)
                .putExtra("url", lender.baseUrl().replace("gw/loan/", "h5/") + "contract.html?orderId=L200")
                .putExtra("orderId", "L200");
        Activity sign = AppHost.start(intent);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signBtn).getVisibility());

        sign.findViewById(R.id.signBtn).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignDialog);
        assertTrue(dialog.isShowing());

        // nothing drawn yet: the dialog stays and nothing is sent
        wait(Duration.ofSeconds(1));
        dialog.findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals("Mohon Tanda Tangan dahulu!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(false, order.get("contractSigned"));
        assertNull(account.data.get("signPic"));

        View pad = dialog.findViewById(R.id.signView);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        wait(Duration.ofSeconds(1));
        dialog.findViewById(R.id.done).performClick();
        AppHost.settle();

        assertEquals(true, order.get("contractSigned"));
        assertNotNull(account.data.get("signPic"));
        assertTrue(((byte[]) account.data.get("signPicBytes")).length > 0);
        assertEquals("Tanda tangan berhasil", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());
    }

    // ---- coupon picker (LendFragment lcouponLay: couponUniqueId, loanMoney; for result) ----

    @Test
    public void couponPickerReturnsTheChosenFittingCoupon() {
        coupon("C-SMALL", 20_000L, 500_000L);
        coupon("C-BIG", 100_000L, 5_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCouponActivity.class)
                .putExtra("couponUniqueId", "").putExtra("loanMoney", "1000000");
        Activity picker = AppHost.start(intent);
        RecyclerView list = picker.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // each coupon shows its discount and the loan it needs
        List<String> texts = AppHost.texts(picker);
        assertTrue(texts.toString(), texts.containsAll(List.of("Potongan Rp20.000", "Minimal pinjaman Rp500.000",
                "Potongan Rp100.000", "Minimal pinjaman Rp5.000.000")));

        // the coupon that needs a bigger loan is listed last and can't be chosen
        list.getChildAt(1).performClick();
        AppHost.settle();
        assertFalse(picker.isFinishing());

        list.getChildAt(0).performClick();
        AppHost.settle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("C-SMALL", shadowOf(picker).getResultIntent().getStringExtra("couponUniqueId"));
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("couponBean").contains("C-SMALL"));
    }

    // ---- raise offer (LendFragment upgradeBtnLay: orderId, loan_day, loan_money, loan_type) ----

    private Activity openRaise(Map<String, Object> order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaiseConfirmLoanActivity.class)
                .putExtra("orderId", (String) order.get("id"))
                .putExtra("loan_day", String.valueOf(order.get("period")))
                .putExtra("loan_money", String.valueOf(order.get("raiseAmount")))
                .putExtra("loan_type", "1");
        return AppHost.start(intent);
    }

    @Test
    public void raiseOfferWithACouponLowersTheRepaymentAndRaisesTheOrder() {
        SpUtils.putInt("coupon_flag", 1);
        Map<String, Object> order = order("L300", 1_000_000L, 14, 0);
        lender.offerRaise(PHONE, 2_000_000L, 2, "Peninjauan lolos. ");
        coupon("C-50", 50_000L, 1_500_000L);

        Activity raise = openRaise(order);
        // 2 000 000 + 14 days x 0.1 % = 2 028 000, less the fitting coupon picked by default
        assertEquals("1978000", digits(raise, R.id.repayMoneyTv));
        assertEquals("2028000", digits(raise, R.id.originalRepayTv));
        assertEquals(View.VISIBLE, raise.findViewById(R.id.originalRepayTv).getVisibility());

        // without accepting the contract nothing is sent
        raise.findViewById(R.id.tv_rent_btn).performClick();
        AppHost.settle();
        assertEquals(raise.getString(R.string.loan_agree), ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.get("raiseStatus"));

        raise.findViewById(R.id.ck_agreement).performClick();
        assertTrue(raise.findViewById(R.id.tv_rent_btn).isEnabled());
        wait(Duration.ofSeconds(1));
        raise.findViewById(R.id.tv_rent_btn).performClick();
        AppHost.settle();

        assertEquals(2_000_000L, order.get("money"));
        assertEquals(50_000L, order.get("couponAmount"));
        assertEquals(1, order.get("raiseStatus"));
        assertEquals(true, coupons.get(0).get("used"));
        assertTrue(raise.isFinishing());
    }

    @Test
    public void raiseOfferWithoutCouponsShowsTheFullRepayment() {
        SpUtils.putInt("coupon_flag", 1);
        Map<String, Object> order = order("L301", 1_000_000L, 10, 0);
        lender.offerRaise(PHONE, 3_000_000L, 2, "Peninjauan lolos. ");
        coupon("C-FAR", 50_000L, 9_000_000L);

        Activity raise = openRaise(order);
        assertEquals("3030000", digits(raise, R.id.repayMoneyTv));
        assertEquals(View.GONE, raise.findViewById(R.id.originalRepayTv).getVisibility());
        assertEquals("Tidak ada kupon tersedia", ((TextView) raise.findViewById(R.id.couponHintTv)).getText().toString());
    }

    @Test
    public void anOfferThatWasDeclinedCannotBeTaken() {
        Map<String, Object> order = order("L302", 1_000_000L, 10, 0);
        lender.offerRaise(PHONE, 3_000_000L, 2, "Peninjauan lolos. ");
        order.put("raiseStatus", 2);

        Activity raise = openRaise(order);
        raise.findViewById(R.id.ck_agreement).performClick();
        raise.findViewById(R.id.tv_rent_btn).performClick();
        AppHost.settle();
        assertEquals("Penawaran kenaikan limit tidak tersedia", ShadowToast.getTextOfLatestToast());
        assertEquals(1_000_000L, order.get("money"));
        assertEquals(2, order.get("raiseStatus"));
        assertFalse(raise.isFinishing());
    }

    @Test
    public void theRepaymentDetailsClosesWhenTheSystemRecreatesTheScreenRatherThanShowingDeadButtons() {
        Map<String, Object> order = order("L303", 1_000_000L, 10, 0);
        lender.offerRaise(PHONE, 3_000_000L, 2, "Peninjauan lolos. ");
        FragmentActivity raise = (FragmentActivity) openRaise(order);
        raise.findViewById(R.id.newDetailLay).performClick();
        AppHost.settle();
        assertNotNull(raise.getSupportFragmentManager().findFragmentByTag(LoanConfirmDialog.TAG));

        // rotated: the dialog comes back without the loan it was handed
        FragmentActivity again = (FragmentActivity) AppHost.recreate(raise);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(LoanConfirmDialog.TAG));
    }
}
