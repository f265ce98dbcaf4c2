package com.ry.sqd.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.ry.sqd.AppHost;
import com.ry.sqd.ui.lend.adapter.LoanAdapter;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.activity.LendLoadingActivity;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.loan.dialog.CouponDialog2;

import app.util.NumberFormatter;
import app.util.SpUtils;
import backend.LenderServer;

/**
 * The home (lend tab) as MainActivity shows it, against the backend stand-in: logged out, logged in with
 * the products, applying for a loan; then the amount bounds and a refused application.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String PHONE = "081234500077";

    private LenderServer lender;

    @Before
    public void setUp() throws Exception {
        lender = AppHost.startLender();
        // a click is ignored within 500 ms of the previous one (ClickUtils), also across tests
        java.lang.reflect.Field last = app.util.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** A logged-in customer who has finished the certification and has a bank card and a signature on file. */
    private LenderServer.Account certifiedCustomer() {
        LenderServer.Account account = lender.open(PHONE);
        account.token = "token-" + account.uid;
        AppHost.certified(account);
        SpUtils.putString("token", account.token);
        SpUtils.putString("uid", account.uid);
        SpUtils.putString("username", PHONE);
        return account;
    }

    private static Activity startMain() {
        AppHost.launch();
        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        AppHost.settle();
        return main;
    }

    /** Lets the home's 800 ms amount delay pass and its requests complete. */
    private static void waitForQuote() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            AppHost.settle();
        }
    }

    private static Intent nextStarted(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float dx) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 500 + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 500 + dx, 10, 0));
    }

    @Test
    public void loggedOutHomeOffersTheLogin() {
        Activity main = startMain();

        assertEquals(View.VISIBLE, main.findViewById(R.id.unLoginLay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_loan_content).getVisibility());
        assertEquals(NumberFormatter.formatCredit("3000000"), text(main, R.id.unMoneyTv));
        assertEquals("14-28 hari", text(main, R.id.calendarTv));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.unBtn).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity", login.getComponent().getClassName());
    }

    /** Taps a header button of the home; the web page it opens loads what the server serves at that address. */
    private static String servedPage(Activity main, int button) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(button).performClick();
        Activity web = AppHost.start(nextStarted(WebViewActivity.class));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(url, 200, page.getResponseCode());
        return new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void theHomesMessagesAndHelpAreServedPages() throws Exception {
        LenderServer.Account account = certifiedCustomer();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "L1");
        order.put("money", 1000000L);
        order.put("period", 14);
        order.put("status", 30);
        order.put("createdAt", System.currentTimeMillis());
        account.data.put("orders", new java.util.concurrent.CopyOnWriteArrayList<>(List.of(order)));
        Activity main = startMain();
        waitForQuote();
        String messages = servedPage(main, R.id.msgImg);
        assertTrue(messages, messages.contains("Pinjaman Rp 1.000.000 / 14 hari: Lunas"));
        String help = servedPage(main, R.id.helpImg);
        assertTrue(help, help.contains("Pusat Bantuan") && help.contains(String.valueOf(lender.config.get("csPhone"))));
    }

    @Test
    public void theHomeShowsTheCustomersNewCoupons() {
        LenderServer.Account account = certifiedCustomer();
        List<Map<String, Object>> coupons = new java.util.concurrent.CopyOnWriteArrayList<>();
        for (String used : new String[]{"false", "false", "true", "expired"}) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("couponUniqueId", "c" + coupons.size());
            coupon.put("couponAmount", 20000L);
            coupon.put("startTime", "2024-01-01 00:00:00");
            coupon.put("endTime", "expired".equals(used) ? "31-03-2024" : "2099-12-31 23:59:59");
            coupon.put("used", Boolean.valueOf(used));
            coupons.add(coupon);
        }
        account.data.put("coupons", coupons);
        MainActivity main = (MainActivity) startMain();
        waitForQuote();
        // the home's call in the first commit's form (status 0, page 1, size 20): the usable coupons pop up
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("CouponDialog");
        assertEquals(2, ((RecyclerView) popup.getDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // its "use" button acts: the pop-up closes (a customer with a card has none to add)
        popup.getDialog().findViewById(R.id.tv_accomplish).performClick();
        AppHost.settle();
        assertFalse(popup.isAdded());

        // the unused-coupon reminder as the home builds it names the amount, and its close button closes it
        CouponDialog2 reminder = new CouponDialog2.Builder(main).setAmount("50.000").build();
        AppHost.settle();
        assertTrue(((TextView) reminder.getDialog().findViewById(R.id.contentText)).getText().toString()
                .contains("Rp50.000 yang belum digunakan"));
        reminder.getDialog().findViewById(R.id.tv_cancel).performClick();
        AppHost.settle();
        assertFalse(reminder.isAdded());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loggedInCustomerAppliesForALoan() {
        LenderServer.Account account = certifiedCustomer();
        Activity main = startMain();
        waitForQuote();

        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_loan_content).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.unLoginLay).getVisibility());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.productRecycler)).getAdapter().getItemCount());
        assertEquals("14 hari", text(main, R.id.loanDayTv));
        // the first loan: the credit is 1 500 000 at 0.09 % a day over 14 days
        assertEquals("Rp " + NumberFormatter.format(1500000), text(main, R.id.lhandLayTv));
        assertEquals("Rp " + NumberFormatter.format(1518900), text(main, R.id.lpayAmountTv));
        TextView rent = main.findViewById(R.id.tv_rent_btn);
        assertTrue(rent.isEnabled());

        ((CheckBox) main.findViewById(R.id.ck_agreement)).setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rent.performClick();
        AppHost.settle();

        List<Map<String, Object>> orders = (List<Map<String, Object>>) account.data.get("orders");
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals(1500000L, order.get("money"));
        assertEquals(14, order.get("period"));
        assertEquals("1", order.get("productId"));
        assertEquals(0, order.get("status"));
        assertEquals(Boolean.TRUE, order.get("signed"));
        Intent waiting = nextStarted(LendLoadingActivity.class);
        assertEquals(order.get("id"), waiting.getStringExtra("orderId"));
    }

    @Test
    public void theAmountStaysWithinTheProductAndTheCredit() {
        certifiedCustomer();
        Activity main = startMain();
        waitForQuote();
        assertEquals(NumberFormatter.format(3000000), text(main, R.id.maxMoneyTv));
        assertEquals(NumberFormatter.format(500000), text(main, R.id.minMoneyTv));

        View ruler = main.findViewById(R.id.rulerView);
        // the finger to the left picks more, but not more than the customer's credit
        drag(ruler, -100000);
        waitForQuote();
        assertEquals("Rp " + NumberFormatter.format(1500000), text(main, R.id.lhandLayTv));

        drag(ruler, 100000);
        waitForQuote();
        assertEquals("Rp " + NumberFormatter.format(500000), text(main, R.id.lhandLayTv));
        assertEquals("Rp " + NumberFormatter.format(506300), text(main, R.id.lpayAmountTv));
        assertTrue(main.findViewById(R.id.tv_rent_btn).isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondOpenApplicationIsRefusedAndTheAnswerShown() {
        LenderServer.Account account = certifiedCustomer();
        Activity main = startMain();
        waitForQuote();

        // meanwhile the customer applied from another phone
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("id", "L-other");
        other.put("productId", "2");
        other.put("money", 1000000L);
        other.put("period", 28);
        other.put("status", 0);
        other.put("createdAt", System.currentTimeMillis());
        ((List<Map<String, Object>>) account.data.computeIfAbsent("orders", k -> new java.util.concurrent.CopyOnWriteArrayList<>())).add(other);

        ((CheckBox) main.findViewById(R.id.ck_agreement)).setChecked(true);
        main.findViewById(R.id.tv_rent_btn).performClick();
        AppHost.settle();

        assertEquals("Anda masih memiliki pinjaman yang sedang berjalan", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((List<Map<String, Object>>) account.data.get("orders")).size());
    }

    @SuppressWarnings("unchecked")
    private static void addOrder(LenderServer.Account account, String id, int status, int daysAgo) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("productId", "1");
        order.put("money", 1000000L);
        order.put("period", 14);
        order.put("status", status);
        order.put("createdAt", System.currentTimeMillis() - daysAgo * 86400000L);
        ((List<Map<String, Object>>) account.data.computeIfAbsent("orders", k -> new CopyOnWriteArrayList<>())).add(order);
    }

    /** The pager's card at that position, laid out as the home shows it. */
    private static View card(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static HomeIndexResponseBean.ItemBean.MyLoansBean loan(String json) {
        long day = 86400000L;
        return new Gson().fromJson(json.replace("DUE", String.valueOf(System.currentTimeMillis() + 3 * day)),
                HomeIndexResponseBean.ItemBean.MyLoansBean.class);
    }

    @Test
    public void loanCardsShowTheirOwnButtons() {
        LenderServer.Account account = certifiedCustomer();
        addOrder(account, "L-late", -11, 20);
        Activity main = startMain();
        waitForQuote();
        // no order today: the home hands the device data to deviceReport (once a day)
        assertTrue(((Map<?, ?>) account.data.get("device")).containsKey("resolution"));

        // the served overdue loan is a plain card: its pay button, no renewal buttons
        ViewPager2 pager = main.findViewById(R.id.addRecycler);
        View plain = card(pager, 0);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.loanLay).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.renewalLay).getVisibility());
        assertFalse(plain.findViewById(R.id.toRenewalBtn).isShown());
        assertEquals("Pembayaran", ((TextView) plain.findViewById(R.id.straightwaySBtn)).getText().toString());

        // a loan in renewal shows only its renewal buttons
        LoanAdapter cards = (LoanAdapter) pager.getAdapter();
        cards.addAll(List.of(
                loan("{id:'L-ext',outTradeNo:'L-ext',status:21,installments:1,repaymentInfo:{isInRenewal:1,isRenewal:1,repaymentTime:DUE,"
                        + "renewalInfo:{id:'R1',days:7,toPayAmount:150000,deadline:DUE}}}")));
        View renewal = card(pager, 1);
        assertEquals(View.GONE, renewal.findViewById(R.id.loanLay).getVisibility());
        assertEquals(View.VISIBLE, renewal.findViewById(R.id.renewalLay).getVisibility());
        assertTrue(renewal.findViewById(R.id.toRenewalBtn).isShown());
        assertTrue(renewal.findViewById(R.id.cancelRenewalBtn).isShown());
    }
}
