/*
 * Shows one image full screen, with a shared-element transition from the view that was tapped.
 * startWithTransition puts the URL in the intent and starts this activity with scene-transition
 * options. setupViews gives its image view the transition name showView, loads the URL into it,
 * and a tap on the image goes back.
 */
package com.ry.sqd.ui.authentication.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.megvii.lv5.sdk.R;
import com.ry.sqd.base.BindingActivity;

import app.binding.SinglePictureBinding;

import app.util.StatusBarUtils;
import app.util.ImageLoader;

public class ShowSinglePictureActivity extends BindingActivity<SinglePictureBinding> {

    /**
     * context must be an Activity because of the cast. A source view with no transition name is
     * given showView, the same name the target image view uses, so the shared element can pair up.
     */
    public static void startWithTransition(Context context, View view, String imgUrl) {
        Intent intent = new Intent(context, ShowSinglePictureActivity.class);
        intent.putExtra("url", imgUrl);
        if (TextUtils.isEmpty(view.getTransitionName())) {
            view.setTransitionName("showView");
        }
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, view,
                view.getTransitionName());
        context.startActivity(intent, activityOptions.toBundle());
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor2(this, R.color.black);
        String url = getIntent().getStringExtra("url");
        Log.e("123", url);
        // Matches the name startWithTransition assigns to a source view that had none.
        binding.imageView.setTransitionName("showView");
        ImageLoader.loadImageWithCallback(self, url, binding.imageView);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public SinglePictureBinding inflateBinding(LayoutInflater layoutInflater) {
        return SinglePictureBinding.inflate(layoutInflater);
    }
}
