package com.ry.sqd.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ry.sqd.AppHost;
import com.ry.sqd.ui.login.activity.PhoneCanActivity;
import com.ry.sqd.ui.login.activity.RegisterPhoneActivity;
import com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity;
import com.ry.sqd.ui.main.MainActivity;
import com.stanfordtek.pinjamduit.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.loan.dialog.AgreementDialog;

/** The customer's steps on the login screens, shared by the login tests. */
public final class LoginSteps {

    private static int day;

    private LoginSteps() {
    }

    /** Starts the app to its main screen (each test on a later day: the app's double-tap guard keeps its last tap in a static field). */
    public static Activity startToMain() {
        ShadowSystemClock.advanceBy(Duration.ofDays(++day));
        AppHost.launch();
        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The app started again in a new process (its screens closed), to its main screen. */
    static Activity restartToMain() {
        AppHost.newProcess();
        return startToMain();
    }

    /** The home's "log in" button. */
    static Activity openLoginEntry(Activity main) {
        click(main, R.id.unBtn);
        Activity entry = AppHost.next();
        assertTrue(entry instanceof RegisterPhoneWebActivity);
        return entry;
    }

    /** Number, terms, SMS, and the risk statement the first time. */
    public static void submitPhone(Activity entry, String phone) {
        setPhone(entry, phone);
        ((CheckBox) entry.findViewById(R.id.ck_agreement)).setChecked(true);
        click(entry, R.id.smsLay);
        DialogFragment statement = riskStatement(entry);
        if (statement != null) {
            statement.getDialog().findViewById(R.id.button).performClick();
        }
        AppHost.settle();
    }

    /** PhoneCanActivity (the entry's "number still usable"): a number without an account, "register" in the "not found" dialog. */
    static Activity notFoundToRegister(String phone) {
        Activity can = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PhoneCanActivity.class));
        ((EditText) can.findViewById(R.id.phoneTv)).setText(phone);
        click(can, R.id.tv_next);
        AppHost.settle();
        DialogFragment notFound = (DialogFragment) ((FragmentActivity) can).getSupportFragmentManager()
                .findFragmentByTag("MessageDialogFragment");
        notFound.getDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(can.isFinishing());
        Activity twin = AppHost.next();
        assertTrue(twin instanceof RegisterPhoneActivity);
        return twin;
    }

    static void setPhone(Activity entry, String phone) {
        ((EditText) entry.findViewById(R.id.et_phone_number)).setText(phone);
    }

    static DialogFragment riskStatement(Activity entry) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) ((FragmentActivity) entry).getSupportFragmentManager().findFragmentByTag(AgreementDialog.TAG);
    }

    public static void typeOtp(Activity screen, String otp) {
        ((EditText) screen.findViewById(R.id.et_graph_code)).setText(otp);
        AppHost.settle();
    }

    /** A tap, after the app's double-tap guard has passed. */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
    }
}
