package com.ry.sqd.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ry.sqd.AppHost;
import com.ry.sqd.login.LoginSteps;
import com.ry.sqd.ui.authentication.activity.LendBindingBankActivity;
import com.ry.sqd.ui.lend.activity.LendLoadingActivity;
import com.ry.sqd.ui.lend.activity.LendSignActivity;
import com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.MoneyFormatter;
import backend.AccountEndpoints;
import backend.LenderServer;

/**
 * The states of an order as the lender moves them (LenderServer's back office), each seen on the app's own screen:
 * from the app's start, logged in through the home's button, applying on the home.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatesTest {

    private static final String PHONE = "081234500123";

    private LenderServer lender;
    private LenderServer.Account account;

    @Before
    public void setUp() throws Exception {
        lender = AppHost.startLender();
        // a certified customer with a bank card and a signature on file, not logged in on this phone
        account = lender.open(PHONE);
        account.data.put("cert.personal", new LinkedHashMap<String, String>());
        account.data.put("cert.contacts", new LinkedHashMap<String, String>());
        account.data.put("cert.ktpUrl", "ktp/" + account.uid + ".jpg");
        account.data.put("cert.identity", "3171000000000001");
        account.data.put("cardNo", "1234567890");
        account.data.put("bankName", "BCA");
        account.data.put("signPic", "sign/" + account.uid + ".jpg");
    }

    /** The app from its start, logged in through the home's log-in button. */
    private Activity logIn() throws InterruptedException {
        Activity main = LoginSteps.startToMain();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.unBtn);
        Activity entry = AppHost.next();
        assertTrue(entry instanceof RegisterPhoneWebActivity);
        LoginSteps.submitPhone(entry, PHONE);
        LoginSteps.typeOtp(AppHost.next(), AccountEndpoints.lastCode(PHONE));
        refresh(main);
        return main;
    }

    /** The customer applies on the home for the amount shown; the app opens the waiting screen. */
    @SuppressWarnings("unchecked")
    private Activity apply(Activity main) {
        wait(Duration.ofSeconds(3));
        assertTrue(main.findViewById(R.id.ll_loan_content).isShown());
        ((CheckBox) main.findViewById(R.id.ck_agreement)).setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.tv_rent_btn);
        List<Map<String, Object>> orders = (List<Map<String, Object>>) account.data.get("orders");
        assertEquals(0, orders.get(orders.size() - 1).get("status"));
        Activity waiting = follow(LendLoadingActivity.class);
        wait(Duration.ofSeconds(11));
        assertFalse("in review the waiting screen stays", waiting.isFinishing());
        return waiting;
    }

    /** The user comes back to the home after a while (more than the 4 s it waits between reloads, on the wall clock). */
    private static void refresh(Activity main) throws InterruptedException {
        Thread.sleep(4100);
        AppHost.returnTo(main);
        wait(Duration.ofSeconds(1));
    }

    /** The home's own reload, every 30 s while it shows an order's status. */
    private static void poll() {
        wait(Duration.ofSeconds(31));
    }

    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        AppHost.settle();
    }

    private static void click(Activity screen, int id) {
        wait(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
        AppHost.settle();
    }

    /** Starts the activity of the given type that the app asked for last. */
    private static Activity follow(Class<?> type) {
        Intent intent;
        Intent found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        assertNotNull("the app opened " + type.getSimpleName(), found);
        return AppHost.start(found);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void draw(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLoanFromReviewToRepaid() throws Exception {
        Activity main = logIn();
        Activity waiting = apply(main);
        Map<String, Object> order = ((List<Map<String, Object>>) account.data.get("orders")).get(0);

        // approved: the waiting screen closes, the home asks for the contract to be signed
        lender.approve(PHONE);
        wait(Duration.ofSeconds(10));
        assertTrue(waiting.isFinishing());
        AppHost.show(main, "order-sign");
        assertEquals(View.VISIBLE, main.findViewById(R.id.signGroup).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.toSign);
        Activity sign = follow(LendSignActivity.class);
        assertEquals(order.get("id"), sign.getIntent().getStringExtra("orderId"));
        click(sign, R.id.signBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        wait(Duration.ofSeconds(1));
        dialog.findViewById(R.id.rewrite).performClick();
        draw(dialog.findViewById(R.id.signView));
        wait(Duration.ofSeconds(1));
        dialog.findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals(true, order.get("contractSigned"));
        assertEquals(View.GONE, main.findViewById(R.id.signGroup).getVisibility());
        assertEquals(main.getString(R.string.lend_s_loan), text(main, R.id.lendSTv));

        // the payout failed on this card: the home offers to bind another
        lender.payoutFailed(PHONE, true);
        poll();
        assertEquals(main.getString(R.string.lend_s_loan_err), text(main, R.id.lendSTv));
        assertEquals("Ganti rekening", text(main, R.id.toBankBtn));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.toBankBtn);
        assertEquals(order.get("id"), follow(LendBindingBankActivity.class).getIntent().getStringExtra("orderId"));

        // the customer bound another card there: paid out, a repayment card with the order's amount
        account.data.put("cardNo", "9876543210");
        lender.payOut(PHONE);
        refresh(main);
        AppHost.show(main, "order-due");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains(MoneyFormatter.formatString("1518900")));

        // overdue: the card says so, with the late fee in the amount
        lender.overdue(PHONE, 3);
        refresh(main);
        texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains(MoneyFormatter.formatString("1523400")));

        // repaid: the credit is free again
        lender.repaid(PHONE);
        refresh(main);
        assertTrue(main.findViewById(R.id.ll_loan_content).isShown());
        assertEquals("Rp " + MoneyFormatter.format(1500000), text(main, R.id.lhandLayTv));
    }
}
