package com.ry.sqd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;


import com.ry.sqd.AppHost;
import com.ry.sqd.app.App;
import com.ry.sqd.ui.authentication.activity.PersonalInfoV2Activity;
import com.ry.sqd.ui.login.activity.CodeRegisterActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.util.ChooseStepStore;
import app.util.SpUtils;
import backend.AccountEndpoints;
import backend.LenderServer;

/**
 * A number without an account goes from the login entry to registration; the OTP opens the
 * account, the app keeps the login and goes on to the personal data step.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String PHONE = "085711112222";

    private LenderServer lender;
    private Activity main;

    @Before
    public void startApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        lender = AppHost.startLender();
        main = LoginSteps.startToMain();
    }

    @Test
    public void newNumberRegistersWithTheOtpAndGoesOnToPersonalData() {
        Activity register = openRegistration();
        assertTrue(AppHost.texts(register).contains("Kode OTP telah dikirim ke " + PHONE));
        String otp = AccountEndpoints.lastCode(PHONE);
        assertNotNull("the stand-in sent an OTP", otp);

        LoginSteps.typeOtp(register, otp);

        LenderServer.Account account = lender.accounts.get(PHONE);
        assertNotNull("the stand-in opened the account", account);
        assertTrue(App.getInstance().isLogin());
        assertEquals(account.token, SpUtils.getString("token"));
        assertEquals(PHONE, SpUtils.getString("username"));
        assertEquals(account.uid, SpUtils.getString("uid"));
        assertNotNull(ChooseStepStore.getInstance().getChooseStep());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalInfoV2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromReg", false));
        assertTrue(register.isFinishing());
    }

    @Test
    public void wrongOtpOpensNoAccount() {
        Activity register = openRegistration();
        String otp = AccountEndpoints.lastCode(PHONE);

        LoginSteps.typeOtp(register, otp.equals("000000") ? "111111" : "000000");

        assertEquals("Kode verifikasi salah", ShadowToast.getTextOfLatestToast());
        assertNull(lender.accounts.get(PHONE));
        assertFalse(App.getInstance().isLogin());
        assertFalse(register.isFinishing());
        assertTrue(register.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void anInstallReferrerWithABarePercentSignStillRegisters() {
        SpUtils.putString("referrer", "utm_source=promo&utm_content=50%"); // as the install referrer handed it over
        Activity register = openRegistration();

        LoginSteps.typeOtp(register, AccountEndpoints.lastCode(PHONE));

        assertNotNull(lender.accounts.get(PHONE));
        assertTrue(App.getInstance().isLogin());
    }

    /** From the login entry with a number that has no account. */
    private Activity openRegistration() {
        Activity entry = LoginSteps.openLoginEntry(main);
        LoginSteps.submitPhone(entry, PHONE);
        Activity register = AppHost.next();
        assertTrue(register instanceof CodeRegisterActivity);
        return register;
    }
}
