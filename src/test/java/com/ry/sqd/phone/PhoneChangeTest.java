package com.ry.sqd.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ry.sqd.AppHost;
import com.ry.sqd.liveness.LiveFace;
import com.ry.sqd.ui.lend.activity.ChangePhoneActivity;
import com.ry.sqd.ui.lend.activity.CheckPhoneActivity;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.my.activity.OffCheckSmsActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.SpUtils;
import backend.AccountEndpoints;
import backend.LenderServer;

/**
 * Phone change: logged in (own number's OTP on CheckPhoneActivity, then the new number on ChangePhoneActivity),
 * logged out ("number still usable": PhoneCanActivity, OTP login on PhoneCodeActivity, then the new number), and
 * the account deletion check by OTP (OffCheckSmsActivity), each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    private static final String OLD_PHONE = "081211110000";
    private static final String NEW_PHONE = "081299990000";

    private LenderServer lender;
    private LenderServer.Account account;

    @Before
    public void start() throws Exception {
        lender = AppHost.startLender();
        lender.config.put("smsItem", "1");
        account = lender.open(OLD_PHONE);
        // a click is ignored within 500 ms of the previous one (ClickUtils), also across tests
        java.lang.reflect.Field last = app.util.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The customer is logged in on this device, as after the login screens. */
    private void loggedIn() {
        account.token = "token-" + account.uid;
        SpUtils.putString("token", account.token);
        SpUtils.putString("uid", account.uid);
        SpUtils.putString("username", OLD_PHONE);
    }

    /** The app from its launcher: splash, then the main screen (which keeps and clears the login). */
    private Activity main() {
        AppHost.launch();
        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        AppHost.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static DialogFragment messageDialog(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("MessageDialogFragment");
    }

    private static List<String> dialogTexts(DialogFragment dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0
                && view.getVisibility() == View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** ChangePhoneActivity / ChangePhoneOutActivity: OTP to the new number, then the change. */
    private void changeTo(Activity change, String phone) {
        type(change, R.id.phone, phone);
        click(change.findViewById(R.id.iv_graph_code));
        String code = AccountEndpoints.lastCode(phone);
        assertNotNull("an OTP went to the new number", code);
        assertEquals("Kode Verifikasi Berhasil Diperoleh", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_graph_code, code);
        click(change.findViewById(R.id.tv_login));
    }

    private void assertMovedTo(Activity change, String phone) {
        assertNull(lender.accounts.get(OLD_PHONE));
        assertSame(account, lender.accounts.get(phone));
        assertEquals(phone, account.phone);
        assertEquals(phone, SpUtils.getString("username"));
        assertEquals(account.token, SpUtils.getString("token"));
        DialogFragment done = messageDialog(change);
        assertNotNull(done);
        assertTrue(dialogTexts(done).contains("Nomor Ponsel yang Terdaftar Berhasil Diganti"));
        click(done.getDialog().findViewById(R.id.tv_accomplish));
        assertTrue(change.isFinishing());
    }

    @Test
    public void loggedInChangesNumberAfterOtpToTheOldNumber() throws Exception {
        loggedIn();
        main();
        // ChooseCheckActivity's "SMS" choice opens CheckPhoneActivity without extras
        Activity check = AppHost.start(intent(CheckPhoneActivity.class));
        click(check.findViewById(R.id.iv_graph_code));
        String code = AccountEndpoints.lastCode(OLD_PHONE);
        assertNotNull(code);
        type(check, R.id.et_graph_code, code);
        click(check.findViewById(R.id.tv_login));
        assertTrue(check.isFinishing());

        Activity change = AppHost.next();
        assertTrue(change instanceof ChangePhoneActivity);
        assertEquals("1", change.getIntent().getStringExtra("method"));
        AppHost.show(change, "change-phone");
        changeTo(change, NEW_PHONE);
        assertMovedTo(change, NEW_PHONE);
    }

    /** A screen by name. */
    private static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loggedOutRecoversWithTheOldNumberStillUsable() throws Exception {
        Class<? extends Activity> phoneCan = screen("com.ry.sqd.ui.login.activity.PhoneCanActivity");
        Class<? extends Activity> phoneCode = screen("com.ry.sqd.ui.login.activity.PhoneCodeActivity");
        lender.config.put("smsItem", "1,2");
        main();
        // the login screen's "changePhone" sheet: "number still usable" opens PhoneCanActivity
        Activity can = AppHost.start(intent(phoneCan));
        type(can, R.id.phoneTv, OLD_PHONE);
        click(can.findViewById(R.id.tv_next));

        Activity code = AppHost.next();        // at once, within the double-tap guard's 500 ms of "Lanjut"
        assertTrue(phoneCode.isInstance(code));
        assertEquals(OLD_PHONE, code.getIntent().getStringExtra("phone"));
        // the code is asked for on entering; two channels: the screen asks which one; WhatsApp
        DialogFragment channels = (DialogFragment) ((FragmentActivity) code).getSupportFragmentManager()
                .findFragmentByTag("ChooseSmsDialog");
        assertNotNull(channels);
        androidx.recyclerview.widget.RecyclerView list = channels.getDialog().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertEquals(2, list.getChildCount());
        click(list.getChildAt(1));
        String otp = AccountEndpoints.lastCode(OLD_PHONE);
        assertNotNull(otp);
        type(code, R.id.codeTv, otp);
        click(code.findViewById(R.id.tv_next));
        assertEquals(account.token, SpUtils.getString("token"));

        Activity change = AppHost.next();
        assertTrue(change instanceof ChangePhoneActivity);
        assertEquals("1", change.getIntent().getStringExtra("method"));
        lender.config.put("smsItem", "1");
        changeTo(change, NEW_PHONE);
        assertMovedTo(change, NEW_PHONE);
    }

    @Test
    public void theChannelSheetClosesWhenTheSystemRecreatesTheScreen() throws Exception {
        loggedIn();
        lender.config.put("smsItem", "1,2");
        main();
        Activity change = AppHost.start(intent(ChangePhoneActivity.class).putExtra("method", "1"));
        type(change, R.id.phone, NEW_PHONE);
        click(change.findViewById(R.id.iv_graph_code));
        assertNotNull(((FragmentActivity) change).getSupportFragmentManager().findFragmentByTag("ChooseSmsDialog"));

        // rotated: the sheet would come back without its channels, and a choice would reach no one
        FragmentActivity again = (FragmentActivity) AppHost.recreate(change);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("ChooseSmsDialog"));
    }

    /** Logged out, PhoneCodeActivity's "number lost" opens PhoneNoCanActivity: the old number, then a face check. */
    private Activity lostNumberFaceChecked() throws Exception {
        lender.config.put("livenessSwitch", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main();
        Activity noCan = AppHost.start(intent(screen("com.ry.sqd.ui.login.activity.PhoneNoCanActivity")));
        type(noCan, R.id.phoneTv, OLD_PHONE);
        click(noCan.findViewById(R.id.tv_next));
        click(messageDialog(noCan).getDialog().findViewById(R.id.tv_cancel));   // "Verifikasi"
        LiveFace.advanceAi(noCan, 333);
        return noCan;
    }

    @Test
    public void loggedOutRecoversALostNumberByFace() throws Exception {
        Map<String, String> identity = new LinkedHashMap<>();
        identity.put("liveImg", "img/" + account.uid + "/11-face.jpg");
        account.data.put("cert.identity", identity);
        lostNumberFaceChecked();
        assertEquals(account.token, SpUtils.getString("token"));

        Activity change = AppHost.next();
        assertEquals("com.ry.sqd.ui.login.activity.ChangePhoneOutActivity", change.getClass().getName());
        assertEquals("2", change.getIntent().getStringExtra("method"));
        changeTo(change, NEW_PHONE);
        assertMovedTo(change, NEW_PHONE);
    }

    @Test
    public void noFaceOnFileNoRecoveryAndNoChangeWithoutTheOwnersProof() throws Exception {
        lostNumberFaceChecked();
        assertEquals("Wajah tidak dapat dicocokkan dengan akun ini", ShadowToast.getTextOfLatestToast());
        assertNull(account.token);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // the change screen opened without any check: the new number's code passes, the change does not
        loggedIn();
        Activity change = AppHost.start(intent(screen("com.ry.sqd.ui.login.activity.ChangePhoneOutActivity"))
                .putExtra("method", "2").putExtra("phone", OLD_PHONE));
        changeTo(change, NEW_PHONE);
        assertTrue(dialogTexts(messageDialog(change)).contains("Silahkan verifikasi pemilik akun terlebih dahulu"));
        assertSame(account, lender.accounts.get(OLD_PHONE));
        assertNull(lender.accounts.get(NEW_PHONE));
    }

    @Test
    public void wrongCodesAndATakenNumberAreRefused() throws Exception {
        loggedIn();
        LenderServer.Account other = lender.open(NEW_PHONE);
        main();

        // the own number's OTP: a wrong code keeps the customer on the check screen
        Activity check = AppHost.start(intent(CheckPhoneActivity.class));
        click(check.findViewById(R.id.iv_graph_code));
        String code = AccountEndpoints.lastCode(OLD_PHONE);
        type(check, R.id.et_graph_code, code.equals("000000") ? "111111" : "000000");
        click(check.findViewById(R.id.tv_login));
        assertEquals("Kode verifikasi salah", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(check, R.id.et_graph_code, code);
        click(check.findViewById(R.id.tv_login));
        Activity change = AppHost.next();
        assertTrue(change instanceof ChangePhoneActivity);

        // a number another account uses gets no code
        String earlier = AccountEndpoints.lastCode(NEW_PHONE);
        type(change, R.id.phone, NEW_PHONE);
        click(change.findViewById(R.id.iv_graph_code));
        assertEquals("Nomor ponsel sudah terdaftar", ShadowToast.getTextOfLatestToast());
        assertEquals(earlier, AccountEndpoints.lastCode(NEW_PHONE));

        // a free number with a wrong code is not taken over
        String free = "081288880000";
        type(change, R.id.phone, free);
        click(change.findViewById(R.id.iv_graph_code));
        String sent = AccountEndpoints.lastCode(free);
        type(change, R.id.et_graph_code, sent.equals("000000") ? "111111" : "000000");
        click(change.findViewById(R.id.tv_login));
        assertEquals("Kode verifikasi salah", ShadowToast.getTextOfLatestToast());
        assertSame(account, lender.accounts.get(OLD_PHONE));
        assertSame(other, lender.accounts.get(NEW_PHONE));
        assertNull(lender.accounts.get(free));
        assertEquals(OLD_PHONE, SpUtils.getString("username"));
        assertNull(messageDialog(change));
    }

    @Test
    public void deletesTheAccountAfterOtpUnlessALoanIsOpen() throws Exception {
        loggedIn();
        List<Map<String, Object>> orders = new ArrayList<>();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "A1");
        order.put("status", 20);
        orders.add(order);
        account.data.put("orders", orders);
        main();

        // OffChooseCheckActivity's "SMS" choice opens OffCheckSmsActivity(fromAuth)
        Intent intent = intent(OffCheckSmsActivity.class).putExtra("fromAuth", true);
        Activity sms = AppHost.start(intent);
        click(sms.findViewById(R.id.iv_graph_code));
        type(sms, R.id.et_graph_code, AccountEndpoints.lastCode(OLD_PHONE));
        click(sms.findViewById(R.id.tv_login));
        DialogFragment refused = messageDialog(sms);
        assertTrue(dialogTexts(refused).toString(),
                dialogTexts(refused).contains("Akun tidak dapat dihapus karena masih ada pinjaman yang belum selesai"));
        assertSame(account, lender.accounts.get(OLD_PHONE));
        click(refused.getDialog().findViewById(R.id.tv_accomplish));
        assertTrue(sms.isFinishing());

        // the loan repaid: the same check deletes the account and logs out
        order.put("status", 30);
        sms = AppHost.start(intent);
        click(sms.findViewById(R.id.iv_graph_code));
        type(sms, R.id.et_graph_code, AccountEndpoints.lastCode(OLD_PHONE));
        click(sms.findViewById(R.id.tv_login));
        DialogFragment deleted = messageDialog(sms);
        assertTrue(dialogTexts(deleted).contains("Akun anda telah berhasil dihapus"));
        click(deleted.getDialog().findViewById(R.id.tv_accomplish));
        assertNull(lender.accounts.get(OLD_PHONE));
        assertNull(account.token);
        assertEquals("", SpUtils.getString("token"));
    }
}
