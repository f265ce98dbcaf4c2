package com.ry.sqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.main.SplashActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.SpUtils;
import backend.LenderServer;

/**
 * The start: the launcher intent against the backend stand-in, printed screen by screen
 * (`mvn -B test -Dtest=AppStartTest`; pictures in target/screen-*.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromSplashToMainWithTheServedConfig() throws Exception {
        LenderServer lender = AppHost.startLender();
        lender.config.put("csPhone", "02177778888");

        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        AppHost.show(splash, "splash");

        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        assertEquals("02177778888", SpUtils.getString("cs_phone"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_lend).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_account).getVisibility());
        assertFalse("Firebase started", FirebaseApp.getApps(main).isEmpty());
        FirebaseMessaging.getInstance();    // its component is registered
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(main.getPackageName());
        assertEquals("com.google.firebase.iid.FirebaseInstanceIdReceiver",
                main.getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        AppHost.show(main, "main");
    }

    @Test
    public void theLoginEntryOffersTheServedChannelAndTheRequiredUpdate() throws Exception {
        LenderServer lender = AppHost.startLender();
        lender.config.put("smsItem", "2");
        lender.requireUpdate("99.0", "Versi 99.0 wajib dipasang", "https://play.google.com/store/apps/details?id=x");

        AppHost.launch();
        AppHost.next().findViewById(R.id.unBtn).performClick();
        Activity entry = AppHost.next();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.whatsLay).getVisibility());
        assertEquals(View.GONE, entry.findViewById(R.id.smsLay).getVisibility());
        DialogFragment update = (DialogFragment) ((FragmentActivity) entry).getSupportFragmentManager()
                .findFragmentByTag("MessageDialogFragment");
        assertEquals("Versi 99.0 wajib dipasang",
                ((TextView) update.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void opensMainWhenTheServerCannotBeReached() throws Exception {
        AppHost.startLender().stop();

        Activity splash = AppHost.launch();
        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
