/*
 * Screen whose start and exit both use the in_from_bottom/out_from_bottom animation pair. It
 * closes through finish() either when cancel(View) is called or when iv_gap is tapped. That tap
 * reaches onClick() through the view binding.
 */
package com.ry.sqd.ui.authentication.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.ry.sqd.base.BaseActivity;
import com.stanfordtek.pinjamduit.R;

public class TakePhotoActivity extends BaseActivity {

    private String content = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart, so the transition is applied on every start, including a return from
        // the background, not only on first creation.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_bottom);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Takes a View only so the method can be used as a click callback; the argument is ignored.
     */
    public void cancel(View view) {
        exitWithAnimation();
    }

    private void exitWithAnimation(){
        finish();
        // Called right after finish() so the same animation pair overrides the default exit
        // transition.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_bottom);
    }

    /**
     * The view binding attaches a debounced listener to iv_gap that calls this no-argument method.
     */
    @OnClick(R.id.iv_gap)
    public void onClick() {
        exitWithAnimation();
    }
}
