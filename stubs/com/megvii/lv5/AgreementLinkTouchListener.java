// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's agreement link touch handler of the guide page (com.megvii.lv5.AgreementLinkTouchListener), which no registry serves: a tap opens the liveness agreement (the config's protocol_url) in the browser.
package com.megvii.lv5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public class AgreementLinkTouchListener implements View.OnTouchListener {
    private final Activity activity;

    public AgreementLinkTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return open(activity, event, LivenessUtils.loadLivenessConfig(activity).grantInfo);
    }

    /** On the tap's release, opens url (if any) in the browser; the touch is handled either way. */
    static boolean open(Activity activity, MotionEvent event, String url) {
        if (event.getAction() == MotionEvent.ACTION_UP && !TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return true;
    }
}
