package com.ry.sqd.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ry.sqd.AppHost;
import com.ry.sqd.app.App;
import com.ry.sqd.ui.authentication.activity.BindingBankActivity;
import com.ry.sqd.ui.authentication.activity.PerfectInformationActivity;
import com.ry.sqd.ui.invest.activity.PerfectInfoActivity;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.CouponActivity;
import com.ry.sqd.ui.my.activity.FeedBackActivity;
import com.ry.sqd.ui.my.activity.SettingActivity;
import com.ry.sqd.ui.my.activity.TransactionRecordActivity;
import com.ry.sqd.ui.my.activity.UrlSelectActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import adapter.TransactionRecordAdapter;
import app.util.SpUtils;
import app.util.StringUtils;
import backend.LenderServer;

/**
 * The account tab as MainActivity shows it, against the backend stand-in: its rows open their screens, the
 * borrowing records come from the customer's orders, feedback is sent, settings log out and (debug) switch the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTabTest {

    private static final String PHONE = "081234500077";

    private LenderServer lender;
    private LenderServer.Account account;
    private List<Map<String, Object>> orders;

    @Before
    public void logIn() throws Exception {
        lender = AppHost.startLender();
        account = lender.open(PHONE);
        account.token = "token-" + account.uid;
        SpUtils.putString("token", account.token);
        SpUtils.putString("uid", account.uid);
        SpUtils.putString("username", PHONE);
        orders = new CopyOnWriteArrayList<>();
        account.data.put("orders", orders);
    }

    private void order(long money, int period, int status) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(orders.size() + 1));
        order.put("money", money);
        order.put("period", period);
        order.put("status", status);
        order.put("createdAt", System.currentTimeMillis());
        order.put("dueAt", System.currentTimeMillis() + period * 86400000L);
        orders.add(order);
    }

    /** Starts the app, opens the account tab. */
    private static MainActivity accountTab() {
        AppHost.launch();
        MainActivity main = (MainActivity) AppHost.next();
        main.findViewById(R.id.rb_account).performClick();
        AppHost.settle();
        return main;
    }

    /** Clicks a row of the account tab and returns the intent it started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void accountTabRowsOpenTheirScreens() throws Exception {
        MainActivity main = accountTab();
        assertTrue(main.findViewById(R.id.layout_coupon).isShown());
        AppHost.show(main, "account");

        assertOpens(CouponActivity.class, click(main, R.id.layout_coupon));
        assertOpens(TransactionRecordActivity.class, click(main, R.id.layout_lend_record));
        assertOpens(FeedBackActivity.class, click(main, R.id.layout_feedback));
        assertOpens(SettingActivity.class, click(main, R.id.set));
        assertOpens(PerfectInformationActivity.class, click(main, R.id.layout_perfect));
        assertOpens(BindingBankActivity.class, click(main, R.id.layout_bank));
        assertOpens(PerfectInfoActivity.class, click(main, R.id.invest));
        // not certified yet: the tab says so and its button leads to the certification
        assertTrue(main.findViewById(R.id.noCanTip).isShown());
        assertFalse(main.findViewById(R.id.canLoanLay).isShown());
        assertOpens(PerfectInformationActivity.class, click(main, R.id.noCanBtn));
        // the config's page names, on the server's h5 pages
        assertTrue(AppHost.servedPage(AppHost.start(click(main, R.id.layout_message))).contains("<h1>Pesan</h1>"));
        assertTrue(AppHost.servedPage(AppHost.start(click(main, R.id.layout_help))).contains("<h1>Pusat Bantuan</h1>"));
        assertTrue(AppHost.servedPage(AppHost.start(click(main, R.id.protocol))).contains("<h1>Perjanjian Pengguna</h1>"));
    }

    @Test
    public void theTabShowsTheBankAndThatTheCustomerCanBorrow() {
        AppHost.certified(account);
        MainActivity main = accountTab();

        assertEquals("BCA 1234567890", ((TextView) main.findViewById(R.id.tv_my_bank)).getText().toString());
        assertFalse(main.findViewById(R.id.noCanLoanLay).isShown());
        assertEquals("Anda dapat mengajukan pinjaman hingga Rp 1.500.000", ((TextView) main.findViewById(R.id.tc_progress)).getText().toString());
    }

    @Test
    public void recordsAreTheCustomersOrdersNewestFirst() {
        order(1000000L, 14, 30);
        order(1500000L, 7, 21);
        MainActivity main = accountTab();
        main.findViewById(R.id.layout_lend_record).performClick();
        AppHost.settle();
        Activity records = AppHost.next();
        assertTrue(records instanceof TransactionRecordActivity);

        RecyclerView list = records.findViewById(R.id.swipe_target);
        TransactionRecordAdapter adapter = (TransactionRecordAdapter) list.getAdapter();
        assertEquals(2, adapter.getDataCount());
        assertEquals("Pinjaman Rp 1.500.000 / 7 hari", adapter.getItems().get(0).getTitle());
        assertEquals("Belum dibayar", adapter.getItems().get(0).getStatus());
        assertEquals("Lunas", adapter.getItems().get(1).getStatus());
        List<String> texts = AppHost.texts(records);
        assertTrue(texts.toString(), texts.contains("Pinjaman Rp 1.000.000 / 14 hari"));
        assertFalse(texts.contains(records.getString(R.string.no_record)));
    }

    @Test
    public void noRecordsShowsTheEmptyPage() {
        MainActivity main = accountTab();
        main.findViewById(R.id.layout_lend_record).performClick();
        AppHost.settle();
        Activity records = AppHost.next();

        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertEquals(0, ((TransactionRecordAdapter) list.getAdapter()).getDataCount());
        assertTrue(AppHost.texts(records).contains(records.getString(R.string.no_record)));
    }

    @Test
    public void feedbackIsSentAndKept() {
        MainActivity main = accountTab();
        main.findViewById(R.id.layout_feedback).performClick();
        AppHost.settle();
        Activity feedback = AppHost.next();
        assertTrue(feedback instanceof FeedBackActivity);

        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("Aplikasi bagus");
        assertEquals("14/200", ((TextView) feedback.findViewById(R.id.number)).getText().toString());
        feedback.findViewById(R.id.tv_submit).performClick();
        AppHost.settle();

        List<?> kept = (List<?>) account.data.get("feedback");
        assertEquals(1, kept.size());
        assertEquals("Aplikasi bagus", ((Map<?, ?>) kept.get(0)).get("content"));
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void couponsOfTheCustomerByTab() {
        List<Map<String, Object>> coupons = new CopyOnWriteArrayList<>();
        account.data.put("coupons", coupons);
        coupons.add(coupon("c1", 50000L, "2099-12-31 23:59:59", false));
        coupons.add(coupon("c2", 20000L, "31-12-2099", false));
        coupons.add(coupon("c3", 30000L, "2020-01-31 23:59:59", false));
        coupons.add(coupon("c4", 40000L, "2099-12-31 23:59:59", true));
        MainActivity main = accountTab();
        assertEquals("2 kupon", ((TextView) main.findViewById(R.id.tv_coupon)).getText().toString());

        main.findViewById(R.id.layout_coupon).performClick();
        AppHost.settle();
        Activity couponPage = AppHost.next();
        assertTrue(couponPage instanceof CouponActivity);
        RecyclerView list = couponPage.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount());

        TabLayout tabs = couponPage.findViewById(R.id.tabLay);
        tabs.getTabAt(CouponActivity.TAB_EXPIRED).select();
        AppHost.settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static Map<String, Object> coupon(String id, long amount, String endTime, boolean used) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponUniqueId", id);
        coupon.put("couponAmount", amount);
        coupon.put("borrowAmount", 500000L);
        coupon.put("startTime", "2020-01-01 00:00:00");
        coupon.put("endTime", endTime);
        coupon.put("used", used);
        return coupon;
    }

    @Test
    public void emptyFeedbackIsRejected() {
        Activity feedback = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("   ");
        feedback.findViewById(R.id.tv_submit).performClick();
        AppHost.settle();

        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(account.data.get("feedback"));
    }

    @Test
    public void settingsOfADebugBuildOpenTheServerSwitcher() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = accountTab();
        main.findViewById(R.id.set).performClick();
        AppHost.settle();
        Activity settings = AppHost.next();
        assertTrue(settings instanceof SettingActivity);
        assertTrue(settings.findViewById(R.id.layout_server).isShown());
        assertEquals(lender.baseUrl(), ((TextView) settings.findViewById(R.id.tv_server)).getText().toString());

        settings.findViewById(R.id.layout_server).performClick();
        assertOpens(UrlSelectActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A debuggable build records every request, with the app's version, in Chucker without an error. */
    @Test
    public void aDebugBuildRecordsItsRequests() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        StringUtils.setServerUrl(lender.baseUrl());
        accountTab();

        String url = null;
        File db = RuntimeEnvironment.getApplication().getDatabasePath("chucker.db");
        for (int i = 0; i < 100 && url == null; i++) {
            Thread.sleep(50);
            if (db.exists()) {
                url = DatabaseUtils.stringForQuery(SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY),
                        "SELECT MAX(url) FROM transactions WHERE url LIKE '%/index?%'", null);
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(List.of(), errors);
        assertTrue(url, url.contains("appVersion=1.0&"));
    }

    /** The switcher as the settings row opens it. */
    @Test
    public void serverSwitcherChangesTheSetting() {
        Activity switcher = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UrlSelectActivity.class));
        EditText url = switcher.findViewById(R.id.edt_url);
        assertEquals(lender.baseUrl(), url.getText().toString());
        RecyclerView known = switcher.findViewById(R.id.rv_url);
        assertEquals(2, known.getAdapter().getItemCount());

        url.setText("not a server");
        switcher.findViewById(R.id.btn_next).performClick();
        assertEquals(switcher.getString(R.string.url_select_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(lender.baseUrl(), App.getInstance().getBaseUrl());
        assertFalse(switcher.isFinishing());

        url.setText("http://10.0.2.2:8080/gw/loan");
        switcher.findViewById(R.id.btn_next).performClick();
        assertTrue(switcher.isFinishing());
        assertEquals("http://10.0.2.2:8080/gw/loan/", SpUtils.getString("JQqC9aaKtxl"));
        assertEquals("http://10.0.2.2:8080/gw/loan/", App.getInstance().getBaseUrl());
    }

    @Test
    public void serverRowIsHiddenInAReleaseBuild() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        Activity settings = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertFalse(settings.findViewById(R.id.layout_server).isShown());
    }

    @Test
    public void logoutFromSettingsEndsTheSession() {
        MainActivity main = accountTab();
        main.findViewById(R.id.set).performClick();
        AppHost.settle();
        Activity settings = AppHost.next();
        // only rows that do something: the logout (the server row is for debuggable builds)
        assertEquals(List.of("Kembali", settings.getString(R.string.setting_title), settings.getString(R.string.setting_logout)),
                AppHost.texts(settings));

        settings.findViewById(R.id.tv_exit).performClick();
        AppHost.settle();

        assertNull(account.token);
        assertEquals("", SpUtils.getString("token"));
        assertTrue(settings.isFinishing());
    }
}
