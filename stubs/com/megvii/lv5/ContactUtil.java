// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's credit agreement link touch handler of the guide page (com.megvii.lv5.ContactUtil), which no registry serves: a tap opens the credit agreement (the config's credit_url) in the browser.
package com.megvii.lv5;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class ContactUtil implements View.OnTouchListener {
    private final Activity activity;

    public ContactUtil(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return AgreementLinkTouchListener.open(activity, event, LivenessUtils.loadLivenessConfig(activity).creditAgreement);
    }
}
