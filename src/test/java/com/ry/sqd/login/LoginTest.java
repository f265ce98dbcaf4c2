package com.ry.sqd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


import com.ry.sqd.AppHost;
import com.ry.sqd.app.App;
import com.ry.sqd.ui.login.activity.CodeRegisterActivity;
import com.ry.sqd.ui.login.activity.LoginActivity;
import com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity;
import com.ry.sqd.ui.main.MainActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;


import app.util.ChooseStepStore;
import app.util.SpUtils;
import backend.AccountEndpoints;
import backend.LenderServer;

/**
 * From the main screen the home's log-in button opens the login entry, the customer types the
 * number, ticks the terms, picks SMS, agrees to the risk statement, and logs in with the OTP (typed, or read
 * from the SMS); the twin entry reached from a change screen keeps the session too.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "081234567890";

    private LenderServer lender;
    private Activity main;

    @Before
    public void startApp() throws Exception {
        lender = AppHost.startLender();
        main = LoginSteps.startToMain();
    }

    @Test
    public void existingCustomerLogsInWithTheOtp() {
        lender.open(PHONE);

        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.submitPhone(entry, PHONE);
        Activity login = AppHost.next();
        assertTrue(login instanceof LoginActivity);
        assertEquals("1", App.defaultChannel);
        assertTrue(AppHost.texts(login).contains("Kode OTP telah dikirim ke " + PHONE));

        String otp = AccountEndpoints.lastCode(PHONE);
        assertNotNull("the stand-in sent an OTP", otp);
        LoginSteps.typeOtp(login, otp);

        assertTrue(App.getInstance().isLogin());
        assertEquals(lender.accounts.get(PHONE).token, SpUtils.getString("token"));
        assertEquals(PHONE, SpUtils.getString("username"));
        assertEquals(lender.accounts.get(PHONE).uid, SpUtils.getString("uid"));
        assertTrue(login.isFinishing());
        assertTrue(entry.isFinishing());
        assertFalse(main.isFinishing());
        // the branch steps the loan and certification screens read are there at once
        assertEquals(1, ChooseStepStore.getInstance().getChooseStep().getSignV2());
    }

    /** The device's part: Play services takes the app's SMS retriever request (after checking the app's manifest). */
    @Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab", isInAndroidSdk = false)
    public static class PlayServicesSmsRetriever {
        @Implementation
        protected Task<Void> startSmsRetriever() {
            try {
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication());
                return Tasks.forResult(null);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }

    @Test
    @Config(shadows = PlayServicesSmsRetriever.class)
    public void theCodeInTheSmsIsFilledInAndLogsIn() {
        lender.open(PHONE);
        LoginSteps.submitPhone(LoginSteps.openLoginEntry(main), PHONE);
        Activity login = AppHost.next();
        String otp = AccountEndpoints.lastCode(PHONE);

        Bundle sms = new Bundle();
        sms.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Kode OTP PinjamDuit Anda " + otp + " FA+9qCX9VSu");
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms), SmsRetriever.SEND_PERMISSION);
        AppHost.settle();

        assertEquals(otp, ((EditText) login.findViewById(R.id.et_graph_code)).getText().toString());
        assertEquals(lender.accounts.get(PHONE).token, SpUtils.getString("token"));
    }

    @Test
    public void loginOnTheTwinEntryKeepsTheSessionAcrossARestart() {
        lender.open(PHONE);
        LoginSteps.openLoginEntry(main);
        Activity twin = LoginSteps.notFoundToRegister("081200001111");
        assertFalse("every screen but the home closed", main.isFinishing());
        LoginSteps.submitPhone(twin, PHONE);
        Activity login = AppHost.next();
        assertTrue(login instanceof LoginActivity);
        LoginSteps.typeOtp(login, AccountEndpoints.lastCode(PHONE));
        assertTrue(twin.isFinishing());

        LoginSteps.restartToMain();
        assertTrue(App.getInstance().isLogin());
        assertEquals(lender.accounts.get(PHONE).token, SpUtils.getString("token"));
    }

    @Test
    public void theLoginEntryShowsTheNumberTypedOnAChangeScreen() {
        LoginSteps.openLoginEntry(main);
        LoginSteps.notFoundToRegister("081200001111");

        Activity entry = LoginSteps.openLoginEntry(LoginSteps.restartToMain());
        assertEquals("081200001111", ((EditText) entry.findViewById(R.id.et_phone_number)).getText().toString());
    }

    @Test
    public void wrongOtpShowsTheServersMessageAndKeepsTheCustomerLoggedOut() {
        lender.open(PHONE);
        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.submitPhone(entry, PHONE);
        Activity login = AppHost.next();
        String otp = AccountEndpoints.lastCode(PHONE);
        String wrong = otp.equals("000000") ? "111111" : "000000";

        LoginSteps.typeOtp(login, wrong);

        assertEquals("Kode verifikasi salah", ShadowToast.getTextOfLatestToast());
        assertFalse(App.getInstance().isLogin());
        assertNull(lender.accounts.get(PHONE).token);
        assertFalse(login.isFinishing());

        // the right code still works afterwards
        LoginSteps.typeOtp(login, otp);
        assertTrue(App.getInstance().isLogin());
    }

    @Test
    public void theNumberDecidesBetweenLoginAndRegistration() {
        lender.open(PHONE);
        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.submitPhone(entry, PHONE);
        Intent existing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), existing.getComponent().getClassName());
        assertEquals(PHONE, existing.getStringExtra("phone"));

        // WhatsApp this time; the risk statement was agreed to once already
        App.defaultChannel = "1";
        LoginSteps.setPhone(entry, "081299998888");
        LoginSteps.click(entry, R.id.whatsLay);
        assertNull(LoginSteps.riskStatement(entry));
        AppHost.settle();
        Intent fresh = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CodeRegisterActivity.class.getName(), fresh.getComponent().getClassName());
        assertEquals("081299998888", fresh.getStringExtra("phone"));
        assertTrue(fresh.getBooleanExtra("register_from_web", false));
        assertEquals("2", App.defaultChannel);
    }

    @Test
    public void termsMustBeTickedAndTheNumberValid() {
        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.setPhone(entry, PHONE);
        LoginSteps.click(entry, R.id.smsLay);
        assertEquals("Silahkan centang point setuju pada perjanjian!", ShadowToast.getTextOfLatestToast());
        assertNull(LoginSteps.riskStatement(entry));

        SpUtils.putBoolean("FIRST_WEB_DIALOG", false);
        ((CheckBox) entry.findViewById(R.id.ck_agreement)).setChecked(true);
        LoginSteps.setPhone(entry, "08123");
        LoginSteps.click(entry, R.id.smsLay);
        AppHost.settle();
        assertEquals(entry.getString(R.string.please_input_validity_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLoginEntry() {
        lender.open(PHONE);
        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.submitPhone(entry, PHONE);
        Activity login = AppHost.next();
        LoginSteps.typeOtp(login, AccountEndpoints.lastCode(PHONE));
        assertTrue(App.getInstance().isLogin());

        org.greenrobot.eventbus.EventBus.getDefault().post(new event.PhoneChangedEvent(main, 1));
        AppHost.settle();

        assertFalse(App.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterPhoneWebActivity.class.getName(), next.getComponent().getClassName());
    }
}
