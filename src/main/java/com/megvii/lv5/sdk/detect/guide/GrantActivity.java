/*
 * Guide and consent screen shown before liveness detection. It reads launch options from the
 * Intent and builds its views with strings, colors and drawables looked up through ResourceLookup
 * from key strings. The begin button proceeds only when the agreement box is checked or the
 * agreement row is hidden. It then saves the credit box state, starts the detection activity
 * chosen by livenessType with the same options forwarded, and finishes. The back key, the back bar
 * and the bar title all call cancelLiveness, which sends tracking events, may upload a delta,
 * reports a user-cancel error to a callback and finishes. Tracking shares static state in
 * TrackerConfig (project, running event index, last event).
 */
package com.megvii.lv5.sdk.detect.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.megvii.lv5.AgreementLinkTouchListener;
import com.megvii.lv5.ContactUtil;
import com.megvii.lv5.DetectConfig;
import com.megvii.lv5.DisplayUtils;
import com.megvii.lv5.EventSender;
import com.megvii.lv5.GlobalFlags;
import com.megvii.lv5.GuidePostRunnable;
import com.megvii.lv5.InnerErrorCode;
import com.megvii.lv5.LicenseUtils;
import com.megvii.lv5.DetectCallbackDispatcher;
import com.megvii.lv5.LivenessFailedType;
import com.megvii.lv5.LivenessUtils;
import com.megvii.lv5.LivenessDetector;
import com.megvii.lv5.NetworkClient;
import com.megvii.lv5.PrefsHelper;
import com.megvii.lv5.ResourceLookup;
import com.megvii.lv5.ToastCompat;
import com.megvii.lv5.TrackerConfig;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.R;
import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;
import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;
import com.megvii.lv5.sdk.detect.color.FlashLivenessActivity;
import com.megvii.lv5.sdk.detect.distance.DistanceFlashDetectActivity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GrantActivity extends Activity implements OnClickListener
{
    /**
     * Passed as the numeric zero arguments to buildLivenessResult in cancelLiveness.
     */
    public static final int DEFAULT_VALUE = 0;
    public static int requestCode;
    public LinearLayout leftBarLayout;
    public TextView barTitleText;
    public TextView titleText;
    public CheckBox agreementCheckBox, creditCheckBox;
    public LinearLayout agreementHotArea, creditHotArea, agreementLayout, creditLayout;
    public TextView agreementLinkText, creditLinkText;
    public TextView tipsText;
    public Button beginDetectButton; // 开始验证按钮
    public String bizToken;
    public String host;
    public ImageView leftBarImage;
    public boolean autoAdjustVolume;
    public int verticalDetection;
    public boolean showLogo;
    public DetectConfig settings;
    public RelativeLayout mainLayout;
    public RelativeLayout imageLayout;
    public ImageView centerImage;

    public ImageView poweredByImage;
    /**
     * Picks the next screen in onClick: 1 or 3 is flash, 2 is action, 5 is action-flash and 7 is
     * distance; for any other value no activity is started, but this page still finishes.
     */
    public int livenessType; // 活体类型
    public ToastCompat toastHelper;
    /**
     * Replaced in onCreate by the stored "megvii_liveness_retry_count" preference, which also
     * falls back to 3.
     */
    public int retryCount = 3;
    public int suggestVolume;
    public String mediaSourcePath;
    public String language; //语言

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById below depends on the layout set here, so this must stay first; the
        // same isLandscape flag also fixes the orientation at the end of onCreate.
        if (LivenessUtils.loadLivenessConfig(this).isLandscape){
            setContentView(R.layout.megvii_liveness_guide_activity_landscape);
        } else {
            setContentView(R.layout.megvii_liveness_guide_activity);
        }
        // Defaults when an extra is absent: liveness_type 2 (action), verticalDetection 3,
        // isShowLogo false, autoAdjustVolume false and suggestVolume 50; absent string extras such
        // as biztoken and host become null.
        livenessType = getIntent().getIntExtra("liveness_type", 2); //活体类型
        String videoKey = getIntent().getStringExtra("videoKey");
        String apiKey = getIntent().getStringExtra("apiKey");
        bizToken = getIntent().getStringExtra("biztoken"); //业务串号

        verticalDetection = getIntent().getIntExtra("verticalDetection", 3); // 竖屏幕检测

        showLogo = getIntent().getBooleanExtra("isShowLogo", false);

        host = getIntent().getStringExtra("host");

        autoAdjustVolume = getIntent().getBooleanExtra("autoAdjustVolume", false);
        suggestVolume = getIntent().getIntExtra("suggestVolume", 50);

        language = getIntent().getStringExtra("language");
        mediaSourcePath = getIntent().getStringExtra("mediaSourcePath");
        //预置相关配置
        LivenessUtils.setLocale(this, language);
        // Runs after bizToken and livenessType are read, since trackGuideEvent copies both into
        // the event.
        trackGuideEvent("enter_guide_page");
        mainLayout = (RelativeLayout) findViewById(R.id.rl_megvii_liveness_guide_main);

        leftBarLayout = (LinearLayout) findViewById(R.id.ll_bar_left);
        leftBarImage = (ImageView) findViewById(R.id.img_bar_left);
        // The highlight drawable id is passed first and the normal one second to build the back
        // arrow's pressed-state image.
        int index = ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_home_back_highlight));
        int before = ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_home_back_normal));
        leftBarImage.setImageDrawable(LivenessUtils.createPressedDrawable(this, index, before));

        titleText = (TextView) findViewById(R.id.tv_megvii_liveness_guide_title);
        titleText.setText(getResources().getString(ResourceLookup.getInstance(this).getStringId(getString(R.string.key_liveness_home_agreementpage_top_title_text))));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.meglive_liveness_home_agreementpage_title_text_size));

        agreementCheckBox = (CheckBox) findViewById(R.id.cb_megvii_liveness_user_agreement);
        // Both checkboxes use the same selected/unselected drawable pair from ResourceLookup, so
        // they look alike in each state.
        agreementCheckBox.setBackground(LivenessUtils.createCheckedDrawable(GrantActivity.this,
                ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_selected)),
                ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_noselected))));

        creditCheckBox = (CheckBox) findViewById(R.id.cb_megvii_liveness_user_credit);
        creditCheckBox.setBackground(LivenessUtils.createCheckedDrawable(GrantActivity.this,
                ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_selected)),
                ResourceLookup.getInstance(GrantActivity.this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_noselected))));

        beginDetectButton = (Button) findViewById(R.id.bt_megvii_liveness_begin_detect);
        beginDetectButton.setOnClickListener(GrantActivity.this);
        beginDetectButton.setText(getResources().getString(ResourceLookup.getInstance(this).getStringId(getString(R.string.key_liveness_home_agreementpage_bottom_button_title_text))));

        View megvii_liveness_begin_detect = beginDetectButton;
        int before_click_color = ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_before_click_color));
        int after_click_color = ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_after_click_color));
        // A 40dp corner radius converted to pixels and shared by both button shapes.
        int cornerRadius = DisplayUtils.dp2px(GrantActivity.this, 40.0F);
        // 按下时使用点击后的颜色，其余状态使用点击前的颜色
        StateListDrawable buttonBackground = new StateListDrawable();
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setCornerRadius(cornerRadius);
        pressedDrawable.setColor(getResources().getColor(after_click_color));
        buttonBackground.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        normalDrawable.setCornerRadius(cornerRadius);
        normalDrawable.setColor(getResources().getColor(before_click_color));
        // The empty state set matches every state, and StateListDrawable uses the first matching
        // entry, so this default must be added after the pressed entry or the pressed color would
        // never show.
        buttonBackground.addState(new int[0], normalDrawable);
        megvii_liveness_begin_detect.setBackground(buttonBackground);

        agreementHotArea = (LinearLayout) findViewById(R.id.linearlayout_checkbox_hot_area);
        agreementHotArea.setOnClickListener(this);

        creditHotArea = (LinearLayout) findViewById(R.id.linearlayout_checkbox_hot_area_credit);
        creditHotArea.setOnClickListener(this);

        agreementLayout = (LinearLayout) findViewById(R.id.ll_megvii_liveness_agreement);
        creditLayout = (LinearLayout) findViewById(R.id.ll_megvii_liveness_credit);

        // Hiding the agreement row also removes the checkbox requirement in onClick; the credit
        // row is hidden when creditAgreement is null or empty.
        boolean isShowAggrement = LivenessUtils.loadLivenessConfig(getApplicationContext()).showAgreement;
        String creditAggrement = LivenessUtils.loadLivenessConfig(getApplicationContext()).creditAgreement;
        if (isShowAggrement) {
            agreementLayout.setVisibility(View.VISIBLE);
        } else {
            agreementLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(creditAggrement)) {
            creditLayout.setVisibility(View.GONE);
        } else {
            creditLayout.setVisibility(View.VISIBLE);
        }

       agreementLinkText = (TextView) findViewById(R.id.tv_user_agreement_link);
        agreementLinkText.setText(getResources().getString(ResourceLookup.getInstance(this).getStringId(getString(R.string.key_liveness_home_agreement_text))));
        agreementLinkText.setTextColor(getResources().getColor(ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_before_click_color))));
        agreementLinkText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The link text gets a touch listener instead of a click listener; a transparent highlight
        // keeps tapped text from showing a selection color.
        agreementLinkText.setOnTouchListener(new AgreementLinkTouchListener(this));

        creditLinkText = (TextView) findViewById(R.id.tv_user_credit_link);
        creditLinkText.setText(getResources().getString(ResourceLookup.getInstance(this).getStringId(getString(R.string.key_liveness_home_credit_text))));
        creditLinkText.setTextColor(getResources().getColor(ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_before_click_color))));
        creditLinkText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The credit link text gets its own touch handler, ContactUtil, separate from the
        // agreement link's listener.
        creditLinkText.setOnTouchListener(new ContactUtil(GrantActivity.this));

        leftBarLayout.setOnClickListener(GrantActivity.this);

        barTitleText = (TextView) findViewById(R.id.tv_bar_title);
        barTitleText.setOnClickListener(GrantActivity.this);
        TextView megvii_liveness_bar_text = barTitleText;
        int btn_bkg_c1 = getResources().getColor(ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_before_click_color)));
        int pressedColor = getResources().getColor(ResourceLookup.getInstance(GrantActivity.this).getColorId(getResources().getString(R.string.key_liveness_home_agreementpage_bottom_button_after_click_color)));
        // Same pressed-first order as the button background: pressed text uses the after-click
        // color and every other state uses the before-click color.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{pressedColor, btn_bkg_c1});
        megvii_liveness_bar_text.setTextColor(colorStateList);

        tipsText = (TextView) findViewById(R.id.tv_megvii_liveness_guide_tips);
        tipsText.setText(getResources().getString(ResourceLookup.getInstance(this).getStringId(getString(R.string.key_liveness_home_agreementpage_bottom_title_text))));
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.meglive_liveness_home_agreementpage_bottom_title_text_size));

        imageLayout = (RelativeLayout) findViewById(R.id.rl_megvii_liveness_image);
        centerImage = (ImageView) findViewById(R.id.iv_megvii_liveness_image);
        centerImage.setImageDrawable(getResources().getDrawable(ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_agreement_image_center))));

        // Both boxes start unchecked each time the screen is created, so consent must be given
        // again on every visit.
        agreementCheckBox.setChecked(false);
        creditCheckBox.setChecked(false);

        poweredByImage = (ImageView) findViewById(R.id.iv_megvii_powerby);

        // The logo drawable is loaded only when isShowLogo was true; otherwise the view is simply
        // hidden.
        if (!showLogo) {
            poweredByImage.setVisibility(View.GONE);
        } else {
            poweredByImage.setVisibility(View.VISIBLE);
            poweredByImage.setImageDrawable(getResources().getDrawable(ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_liveness_logo_icon))));
        }

        toastHelper = new ToastCompat(getApplicationContext());

        // PrefsHelper returns an Object, which is cast and unboxed here, with 3 as the fallback.
        retryCount = (Integer) PrefsHelper.getValue(GrantActivity.this, "megvii_liveness_retry_count", 3);

        // cancelLiveness reads settings.resultInfo, so this field is set during onCreate before
        // any cancel can run.
        settings = LivenessUtils.loadLivenessConfig(getApplicationContext());

        ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_noselected));
        ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_liveness_agreement_selected));

        ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_liveness_home_back_highlight));
        ResourceLookup.getInstance(this).getDrawableId(getResources().getString(R.string.key_liveness_home_back_normal));

        setRequestedOrientation(LivenessUtils.loadLivenessConfig(this).isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static toast shared with onClick, so the next screen that needs the consent
        // toast inflates a new one.
        if (ToastCompat.lastToast != null) {
            ToastCompat.lastToast = null;
        }
        toastHelper = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting through the button defers GuidePostRunnable until the view's queue runs it after
        // the current UI work; the license check follows on every resume, not just the first.
        beginDetectButton.post(new GuidePostRunnable(this));
        LicenseUtils.check(GrantActivity.this);
    }

    /**
     * 设置字体大小不受手机设置影响
     */
    @Override
    public void attachBaseContext(Context context) {
        // Forces fontScale to 1.0, so the pixel text sizes set in onCreate are used as they stand;
        // for example, a system font scale of 1.3 is overridden to 1.0. The override is applied
        // before super.attachBaseContext, since applyOverrideConfiguration must run before the
        // activity's resources are first created.
        Configuration config = context.getResources().getConfiguration();
        if (config.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(config);
            newConfig.fontScale = 1.0f;
            applyOverrideConfiguration(newConfig);
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onClick(View v) {
        // Handles the begin button, both checkbox hot areas, and the back bar and bar title, by
        // view id.
        if (v.getId() == R.id.bt_megvii_liveness_begin_detect) { // 开始验证按钮的逻辑
            if (agreementCheckBox.isChecked() || agreementLayout.getVisibility() == View.GONE) {//如果被勾选或者隐藏了
                // Saved whether or not the credit row is visible; with the row hidden the box
                // stays at its initial unchecked state, so false is stored.
                PrefsHelper.putValue(getApplicationContext(),"credit_is_check",creditCheckBox.isChecked());
                // 两次点击间隔不超过1500毫秒时忽略
                boolean isFastClick;
                // Debounce shared through the static LivenessUtils.lastCheckTime under a class
                // lock. A click at 10000 ms followed by one at 11200 ms gives a 1200 ms gap, which
                // is within 1500, so the second is ignored. The timestamp still moves to 11200, so
                // a third click at 12600 ms is also ignored; each ignored click extends the
                // window.
                synchronized (LivenessUtils.class) {
                    long currentTimeMillis = System.currentTimeMillis();
                    isFastClick = currentTimeMillis - LivenessUtils.lastCheckTime <= 1500L;
                    LivenessUtils.lastCheckTime = currentTimeMillis;
                }
                if (!isFastClick) {
                    trackGuideEvent("pass_guide_page");
                    Intent intent = null;
                    switch (livenessType) {
                        case 1:
                        case 3:
                            // The flash screen gets no volume extras; the action, action-flash and
                            // distance screens also get autoAdjustVolume and suggestVolume.
                            intent = new Intent(GrantActivity.this, FlashLivenessActivity.class);
                            intent.putExtra("liveness_type", livenessType);
                            intent.putExtra("verticalDetection", verticalDetection);
                            intent.putExtra("isShowLogo", showLogo);
                            intent.putExtra("host", host);
                            break;
                        case 2:
                            intent = new Intent(GrantActivity.this, ActionLivenessActivity.class);
                            intent.putExtra("liveness_type", livenessType);
                            intent.putExtra("verticalDetection", verticalDetection);
                            intent.putExtra("isShowLogo", showLogo);
                            intent.putExtra("host", host);
                            intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                            intent.putExtra("suggestVolume", suggestVolume);
                            break;
                        case 5:
                            intent = new Intent(GrantActivity.this, ActionFlashLivenessActivity.class);
                            intent.putExtra("liveness_type", livenessType);
                            intent.putExtra("verticalDetection", verticalDetection);
                            intent.putExtra("isShowLogo", showLogo);
                            intent.putExtra("host", host);
                            intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                            intent.putExtra("suggestVolume", suggestVolume);
                            break;
                        case 7: // distance距离检测
                            intent = new Intent(GrantActivity.this, DistanceFlashDetectActivity.class);
                            intent.putExtra("liveness_type", livenessType);
                            intent.putExtra("verticalDetection", verticalDetection);
                            intent.putExtra("isShowLogo", showLogo);
                            intent.putExtra("host", host);
                            intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                            intent.putExtra("suggestVolume", suggestVolume);
                            break;
                    }
                    // language and mediaSourcePath are forwarded for every started screen; for an
                    // unlisted type nothing starts, but finish below still closes this page.
                    if (intent != null) {
                        intent.putExtra("language",language);
                        intent.putExtra("mediaSourcePath",mediaSourcePath);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    // Finishing here keeps the guide page out of the back stack behind the
                    // detection screen.
                    finish();
                }
            } else { // 没有点击勾选框并且未隐藏用户协议时的处理
                Context applicationContext = getApplicationContext();
                // The toast is built once and kept in the static ToastCompat.lastToast, so
                // repeated taps reuse the same instance instead of creating new ones. It is
                // centered and shifted 250 px down from the center.
                if (ToastCompat.lastToast == null) {
                    Toast toast = new Toast(applicationContext);
                    toast.setView(((LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.megvii_liveness_agreement_toast, null));
                    toast.setGravity(Gravity.CENTER, 0, 250);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    ToastCompat.lastToast = toast;
                }
                ToastCompat.lastToast.show();
            }
        } else if (v.getId() == R.id.linearlayout_checkbox_hot_area) {
            // The tracked event is chosen from the state before toggling: an unchecked box sends
            // agree_face_agreement and then becomes checked.
            if (!agreementCheckBox.isChecked()) {
                trackGuideEvent("agree_face_agreement");
                agreementCheckBox.setChecked(true);
            } else {
                trackGuideEvent("disagree_face_agreement");
                agreementCheckBox.setChecked(false);
            }
        } else if (v.getId() == R.id.ll_bar_left || v.getId() == R.id.tv_bar_title) {
            cancelLiveness();
        }else if (v.getId() == R.id.linearlayout_checkbox_hot_area_credit) {
            // The credit checkbox toggles the same way, with its own agree and disagree event
            // names.
            if (!creditCheckBox.isChecked()) {
                trackGuideEvent("agree_credit_agreement");
                creditCheckBox.setChecked(true);
            } else {
                trackGuideEvent("disagree_credit_agreement");
                creditCheckBox.setChecked(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back handling never runs;
        // cancelLiveness finishes the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLiveness();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 构建引导页埋点事件并发送
     */
    private void trackGuideEvent(String event) {
        // The shared static project is set before each event is built. When tracking is disabled,
        // or JSON building fails, object stays null and null is passed to EventSender.send.
        TrackerConfig.project = "FaceIDZFAC";
        String token = bizToken;
        int type = livenessType;
        JSONObject object = null;
        if (!TrackerConfig.disabled) {
            try {
                JSONObject eventObject = new JSONObject();
                eventObject.put("type", "track");
                eventObject.put("project", TrackerConfig.project);
                eventObject.put("event_id", UUID.randomUUID().toString());
                eventObject.put("time", System.currentTimeMillis());
                eventObject.put("event", event);
                JSONObject properties = new JSONObject();
                properties.put("liveness", type);
                properties.put("biz_token", token);
                // try_times is always 0 for guide page events.
                properties.put("try_times", 0);
                // The shared counter is pre-incremented, so a counter at 4 sends index 5 and stays
                // at 5 for the next event.
                properties.put("index", ++TrackerConfig.eventIndex);
                eventObject.put("properties", properties);
                TrackerConfig.lastEvent = event;
                object = eventObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EventSender.send(object);
    }

    /**
     * Reports a user cancel and closes the page. It sends an exit_guide_page event and then a
     * fail_detect:user_cancel event, resetting the static project before each.
     */
    public final void cancelLiveness() {
        TrackerConfig.project = "FaceIDZFAC";
        TrackerConfig tracker = TrackerConfig.Holder.instance;
        EventSender.send(tracker.buildEvent("exit_guide_page",bizToken,livenessType));
        TrackerConfig.project = "FaceIDZFAC";
        EventSender.send(tracker.buildEvent("fail_detect:user_cancel",bizToken,livenessType));
        // Only on the legacy callback path, and when uploadMode is not 1: a result string is built
        // from settings.resultInfo and packed with the recorded event string into a delta without
        // video. The delta is then uploaded to host under bizToken.
        if (!GlobalFlags.isNewCallback && LivenessUtils.loadLivenessConfig(getApplicationContext()).uploadMode != 1) {
            LivenessFailedType failType = LivenessFailedType.FaceIDLivenessFailedTypeNone;
            String result = LivenessUtils.buildLivenessResult(4, 3003, settings.resultInfo, null, DEFAULT_VALUE, DEFAULT_VALUE, null, DEFAULT_VALUE);
            String tempStr = EventSender.getEventString();
            byte[] delta = MegDelta.getDeltaWithoutVideo(tempStr, result, "");
            NetworkClient.getInstance().uploadDelta(getApplicationContext(), host, bizToken, 2, delta, -1, null);
        }

        /*
         * 回调中返回的值
         */
        InnerErrorCode innerError = InnerErrorCode.USER_CANCEL;
        // The code and message come from USER_CANCEL and the other arguments are empty strings,
        // null and empty byte arrays; GlobalFlags.isNewCallback picks which receiver gets them.
        if (GlobalFlags.isNewCallback) {
            DetectCallbackDispatcher.InstanceHolder.instance.onFilesReady(innerError.getOutsideCode(), innerError.getMessage(), "", null, "".getBytes(),"".getBytes());
        } else {
            LivenessDetector.Holder.INSTANCE.onFilesReady(innerError.getOutsideCode(), innerError.getMessage(), "", null, "".getBytes(),"".getBytes());
        }
        // Runs on both callback paths, after the result has been reported.
        finish();
    }
}
