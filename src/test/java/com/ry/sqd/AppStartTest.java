package com.ry.sqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
        AppHost.show(main, "main");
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
