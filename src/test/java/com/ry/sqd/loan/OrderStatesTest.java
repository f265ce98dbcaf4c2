package com.ry.sqd.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ry.sqd.AppHost;
import com.ry.sqd.login.LoginSteps;
import com.ry.sqd.ui.authentication.activity.AddCreditReportActivity;
import com.ry.sqd.ui.authentication.activity.LendBindingBankActivity;
import com.ry.sqd.ui.lend.activity.LendLoadingActivity;
import com.ry.sqd.ui.lend.activity.LoanConfirmTimeActivity;
import com.ry.sqd.ui.lend.activity.RaiseConfirmLoanActivity;
import com.ry.sqd.ui.lend.activity.LendSignActivity;
import com.ry.sqd.ui.lend.fragment.LendFragment;
import com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;
import app.util.NumberFormatter;
import app.loan.dialog.RepayDetailDialog;
import app.loan.dialog.SignClauseDialog;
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
        AppHost.certified(account);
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

    /** What the app asked to open last of the given type. */
    private static Intent started(Class<?> type) {
        Intent intent;
        Intent found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        assertNotNull("the app opened " + type.getSimpleName(), found);
        return found;
    }

    private static Activity follow(Class<?> type) {
        return AppHost.start(started(type));
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        wait(Duration.ofSeconds(1));
        view.performClick();
        AppHost.settle();
    }

    private static List<View> views(View root) {
        List<View> all = new java.util.ArrayList<>(List.of(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The texts of the action sheet on screen. */
    private static List<TextView> sheet() {
        List<TextView> texts = new java.util.ArrayList<>();
        for (View item : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (item instanceof TextView) {
                texts.add((TextView) item);
            }
        }
        return texts;
    }

    /** The home's first repayment card, laid out as it shows. */
    private static View card(Activity main) {
        ViewPager2 pager = main.findViewById(R.id.addRecycler);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** The URL the web page the app opened loads. */
    private static String webPage() {
        Activity web = follow(WebViewActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** The page at url as a browser gets it; with a form, as the page's form posts it back. */
    private static String fetch(String url, String form) throws java.io.IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            page.setDoOutput(true);
            page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            page.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(url, 200, page.getResponseCode());
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void draw(View pad) {
        drag(pad, 10, 80);
    }

    /** The screen draws the view's frame (Robolectric draws nothing by itself). */
    private static void frame(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    private static void drag(View view, float from, float to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, to, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, to, 20, 0));
    }

    /** The home asks for the approved order's contract to be signed: the customer signs it on its screen. */
    private static void signContract(Activity main, Map<String, Object> order) {
        assertEquals(View.VISIBLE, main.findViewById(R.id.signGroup).getVisibility());
        assertEquals("Pengajuan Anda disetujui", text(main, R.id.lendSTv));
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
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLoanFromReviewToRepaid() throws Exception {
        Activity main = logIn();
        wait(Duration.ofSeconds(3));
        Activity waiting = apply(main);
        Map<String, Object> order = ((List<Map<String, Object>>) account.data.get("orders")).get(0);

        // approved: the waiting screen closes, the home asks for the contract to be signed
        lender.approve(PHONE);
        wait(Duration.ofSeconds(10));
        assertTrue(waiting.isFinishing());
        AppHost.show(main, "order-sign");
        signContract(main, order);
        assertEquals(View.GONE, main.findViewById(R.id.signGroup).getVisibility());
        assertEquals(main.getString(R.string.lend_s_loan), text(main, R.id.lendSTv));

        // the payout failed on this card: the home offers to bind another
        lender.payoutFailed(PHONE, true);
        poll();
        assertEquals(main.getString(R.string.lend_s_loan_err), text(main, R.id.lendSTv));
        assertEquals("Ganti rekening", text(main, R.id.toBankBtn));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.toBankBtn);
        Activity bank = follow(LendBindingBankActivity.class);
        assertEquals(order.get("id"), bank.getIntent().getStringExtra("orderId"));
        // the bound 10-digit account shows in groups of four
        assertEquals("1234 5678 90", text(bank, R.id.etBanknoA));

        // the customer bound another card there: paid out, a repayment card with the order's amount
        account.data.put("cardNo", "9876543210");
        lender.payOut(PHONE);
        refresh(main);
        AppHost.show(main, "order-due");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains(NumberFormatter.formatString("1518900")));

        // overdue: the card says so, with the late fee in the amount (1 500 000 + 18 900 interest + 3 days x 1 500)
        lender.overdue(PHONE, 3);
        refresh(main);
        View card = card(main);
        assertEquals(View.VISIBLE, card.findViewById(R.id.overDueTv).getVisibility());
        assertEquals(NumberFormatter.formatString("1523400"), text(card, R.id.allMoneyTv));

        // renewal: its page asks the fee (interest and late fee); renewing there puts the card in renewal
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(card.findViewById(R.id.extensionSBtn));
        String url = webPage();
        assertTrue(fetch(url, null).contains("Biaya perpanjangan</td><td>Rp 23.400"));
        fetch(url, "renew=1");
        refresh(main);
        card = card(main);
        assertEquals(View.VISIBLE, card.findViewById(R.id.renewalLay).getVisibility());
        // its fee is paid by bank (the item with the bank's icon) or at Alfamart, on the plain sheet
        tap(card.findViewById(R.id.toRenewalBtn));
        List<TextView> sheet = sheet();
        assertEquals(List.of("Bayar via Bank", "Bayar via Alfamart", "Batal"),
                sheet.stream().map(item -> item.getText().toString()).collect(java.util.stream.Collectors.toList()));
        assertNotNull(sheet.get(0).getCompoundDrawables()[0]);
        tap(sheet.get(1));
        assertTrue(webPage().contains("store-repayment.html"));
        tap(card.findViewById(R.id.toRenewalBtn));
        tap(sheet().get(0));
        url = webPage();
        assertTrue(url, url.contains("bankRepayment.html") && url.contains("needPay=23400"));
        fetch(url, "pay=1");
        refresh(main);
        card = card(main);
        assertEquals(View.GONE, card.findViewById(R.id.overDueTv).getVisibility());
        assertEquals(NumberFormatter.formatString("1518900"), text(card, R.id.allMoneyTv));

        // repaid on its page, opened by the card's pay button: the credit is free again, and grows
        tap(card.findViewById(R.id.straightwaySBtn));
        url = webPage();
        assertTrue(fetch(url, null).contains("Total pembayaran</td><td>Rp 1.518.900"));
        fetch(url, "pay=1");
        assertEquals(30, order.get("status"));
        refresh(main);
        assertTrue(main.findViewById(R.id.ll_loan_content).isShown());
        assertEquals("Rp " + NumberFormatter.format(2000000), text(main, R.id.lhandLayTv));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLoanInTwoInstalments() throws Exception {
        Activity main = logIn();
        wait(Duration.ofSeconds(3));
        // the second product: 28 days in two instalments
        ((RecyclerView) main.findViewById(R.id.productRecycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        wait(Duration.ofSeconds(3));
        Activity waiting = apply(main);
        Map<String, Object> order = ((List<Map<String, Object>>) account.data.get("orders")).get(0);
        assertEquals(2, order.get("installments"));
        lender.approve(PHONE);
        wait(Duration.ofSeconds(10));
        assertTrue(waiting.isFinishing());
        signContract(main, order);
        lender.payOut(PHONE);
        refresh(main);

        // 1 500 000 + 42 000 interest in two parts of 771 000; the card counts them, its detail lists them
        View card = card(main);
        assertEquals(View.VISIBLE, card.findViewById(R.id.detailLay).getVisibility());
        assertEquals("Sisa 2 cicilan", text(card, R.id.detailTv));
        assertEquals(NumberFormatter.formatString("771000"), text(card, R.id.allMoneyTv));
        tap(card.findViewById(R.id.detailLay));
        LendFragment home = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            home = fragment instanceof LendFragment ? (LendFragment) fragment : home;
        }
        DialogFragment detail = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(RepayDetailDialog.TAG);
        assertEquals(2, ((RecyclerView) detail.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
        // all at once saves the second part's interest (21 000)
        assertEquals(NumberFormatter.format(1521000), text(detail.getView(), R.id.allMoneyTv));

        // the first instalment paid on the page its button opens: the card shows the second
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(detail.getView().findViewById(R.id.straightwaySBtn));
        String url = webPage();
        assertTrue(fetch(url, null).contains("Total pembayaran</td><td>Rp 771.000"));
        fetch(url, "pay=1");
        refresh(main);
        card = card(main);
        assertEquals("Sisa 1 cicilan", text(card, R.id.detailTv));
        assertEquals(DateUtils.format(DateUtils.FORMAT_DATE, (Long) order.get("dueAt"), "Asia/Jakarta"), text(card, R.id.paymentDayTv));

        // the second, paid through the card's button, repays the order
        tap(card.findViewById(R.id.straightwaySBtn));
        fetch(webPage(), "pay=1");
        assertEquals(30, order.get("status"));
    }

    @Test
    public void theLendersChecksAndARefusal() throws Exception {
        lender.realNameCheck(PHONE, true);
        lender.creditReview(PHONE, true);
        Activity main = logIn();
        assertTrue("the real name is being checked", main.findViewById(R.id.noAvailableLay).isShown());

        lender.realNameCheck(PHONE, false);
        wait(Duration.ofSeconds(16));
        assertTrue("the credit is being reviewed", main.findViewById(R.id.inloadingLay).isShown());

        lender.creditReview(PHONE, false);
        wait(Duration.ofSeconds(11));
        wait(Duration.ofSeconds(3));
        Activity waiting = apply(main);

        // refused: the days until the next application, and other lenders meanwhile; more data could change it
        lender.refuse(PHONE, 7, "Maaf, pengajuan Anda belum dapat disetujui", true);
        lender.askExtraInfo(PHONE);
        wait(Duration.ofSeconds(10));
        assertTrue(waiting.isFinishing());
        wait(Duration.ofSeconds(1));
        assertTrue(main.findViewById(R.id.fail_other_lay).isShown());
        assertEquals("07", text(main, R.id.otherDay));
        AppHost.show(main, "order-refused");
        // the home opens the credit-raise pages
        Activity credit = follow(AddCreditReportActivity.class);
        assertTrue(AppHost.servedPage(credit).contains("<h1>Tingkatkan Limit</h1>"));
        // a partner lender's link opens its page
        RecyclerView others = main.findViewById(R.id.otherRecycler);
        assertEquals(3, others.getAdapter().getItemCount());
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.servedPage(follow(WebViewActivity.class)).contains("dari mitra kami"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLowerAmountOfferTaken() throws Exception {
        Activity main = logIn();
        wait(Duration.ofSeconds(3));
        Activity waiting = apply(main);
        Map<String, Object> order = ((List<Map<String, Object>>) account.data.get("orders")).get(0);

        // the order stays in review while the offer stands: the waiting screen runs its minute out, the home offers it
        lender.offerLower(PHONE, 1_000_000L, 2);
        wait(Duration.ofSeconds(50));
        assertTrue(waiting.isFinishing());
        DialogFragment offer = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("MessageDialog");
        TextView content = offer.getDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("Rp 1.000.000 (diajukan Rp 1.500.000)"));
        // not now: the home shows the order in review (no application form); its next reload offers it again
        offer.getDialog().findViewById(R.id.tv_cancel).performClick();
        AppHost.settle();
        assertEquals(main.getString(R.string.lend_s_review), text(main, R.id.lendSTv));
        assertFalse(main.findViewById(R.id.ll_loan_content).isShown());
        poll();
        offer = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("MessageDialog");
        offer.getDialog().findViewById(R.id.tv_accomplish).performClick();
        AppHost.settle();

        assertEquals(1_000_000L, order.get("money"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.signGroup).getVisibility());
        assertTrue(text(main, R.id.lendSBodyTv).contains("Rp 1.000.000"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRaiseOfferAndAPlusLoan() throws Exception {
        Activity main = logIn();
        wait(Duration.ofSeconds(3));
        drag(main.findViewById(R.id.rulerView), 500, 100500);
        wait(Duration.ofSeconds(3));
        Activity waiting = apply(main);
        List<Map<String, Object>> orders = (List<Map<String, Object>>) account.data.get("orders");
        Map<String, Object> first = orders.get(0);
        assertEquals(500000L, first.get("money"));

        // more than asked for: the customer picks an amount on the raise dialog and takes it
        lender.offerRaise(PHONE, 1_000_000L, 2, "Peninjauan lolos. Limit Anda naik. ");
        wait(Duration.ofSeconds(10));
        assertTrue(waiting.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.upgradeGroup).getVisibility());
        wait(Duration.ofSeconds(1));
        main.findViewById(R.id.recallUpgradeBtn).performClick();
        Dialog money = ShadowDialog.getLatestDialog();
        View slider = money.findViewById(R.id.moneyView);
        wait(Duration.ofSeconds(1));
        frame(slider);
        // a tap settles the knob at the offered amount (the right end), then the customer drags it down
        drag(slider, slider.getWidth() - 20, slider.getWidth() - 20);
        frame(slider);
        drag(slider, slider.getWidth() - 20, slider.getWidth() * 0.75f);
        frame(slider);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        money.findViewById(R.id.upgradeBtn).performClick();
        Activity raise = follow(RaiseConfirmLoanActivity.class);
        long chosen = Long.parseLong(raise.getIntent().getStringExtra("loan_money"));
        assertTrue(String.valueOf(chosen), chosen > 500000L && chosen < 1_000_000L && chosen % 100000 == 0);
        raise.findViewById(R.id.ck_agreement).performClick();
        click(raise, R.id.tv_rent_btn);
        assertEquals(chosen, first.get("money"));
        // the home shows it at once, without being resumed: no offer left, the contract for the new amount
        assertEquals(View.GONE, main.findViewById(R.id.upgradeGroup).getVisibility());
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).stream().anyMatch(t -> t.contains("Rp " + NumberFormatter.format(chosen) + " ")));

        // a plus loan next to it: a second order
        String plusId = lender.offerPlusLoan(PHONE);
        refresh(main);
        assertTrue(main.findViewById(R.id.toaddLoanLay).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.toAddBtn);
        Activity plus = follow(LoanConfirmTimeActivity.class);
        wait(Duration.ofSeconds(2));
        // its contract, for the amount and term on screen
        TextView agreement = plus.findViewById(R.id.lAgreementTv);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertTrue(AppHost.servedPage(follow(WebViewActivity.class)).contains("Perjanjian Pinjaman"));
        ((CheckBox) plus.findViewById(R.id.ck_agreement)).setChecked(true);
        click(plus, R.id.tv_rent_btn);
        // the terms of signing, agreed
        DialogFragment clause = (DialogFragment) ((FragmentActivity) plus).getSupportFragmentManager().findFragmentByTag(SignClauseDialog.TAG);
        wait(Duration.ofSeconds(1));
        clause.getDialog().findViewById(R.id.button).performClick();
        AppHost.settle();
        AppHost.show(plus, "order-plus");
        assertEquals(2, orders.size());
        assertEquals(plusId, orders.get(1).get("plusId"));
        assertTrue("the home lists both orders at once", main.findViewById(R.id.orderLay).isShown());

        // a raise offered on it, declined
        lender.offerRaise(PHONE, 2_000_000L, 2, "Peninjauan lolos. ");
        refresh(main);
        click(main, R.id.recallUpgradeBtn);
        wait(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.oldMoneyBtn).performClick();
        AppHost.settle();
        assertEquals(2, orders.get(1).get("raiseStatus"));
    }
}
