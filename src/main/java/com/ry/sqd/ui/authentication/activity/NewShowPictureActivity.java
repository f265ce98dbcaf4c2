/*
 * Full-screen image pager that opens at the page given by the "position" extra and shows a 1-based
 * "current/total" counter in the title bar. Tapping an image or the pager hides or shows the title
 * bar, and the title's left button closes the screen.
 */
package com.ry.sqd.ui.authentication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.ui.authentication.bean.ImageBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.ShowPictureBinding;

import java.util.List;

import app.util.StatusBarUtils;

import adapter.ImagePagerAdapter;

public class NewShowPictureActivity extends BindingActivity<ShowPictureBinding> {
    private List<ImageBean> imageList;

    @Override
    public ShowPictureBinding inflateBinding(LayoutInflater layoutInflater) {
        return ShowPictureBinding.inflate(layoutInflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Sets a black status bar behind the images.
        StatusBarUtils.setStatusBarColor2(this, com.megvii.lv5.sdk.R.color.black);
        int position = getIntent().getIntExtra("position",0);
        Log.e("position",""+position);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        // The adapter calls this on image taps; it toggles the title bar just as the pager branch
        // in onClick does.
        adapter.setImageViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.titleLayout.getVisibility() == View.VISIBLE) {
                    binding.titleLayout.setVisibility(View.GONE);
                } else {
                    binding.titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setData(imageList);
        binding.viewPager.setAdapter(adapter);
        // Jumps to the start page before the counter is written, so the counter reads the real
        // current item; position 2 shows "3/" and then the total.
        binding.viewPager.setCurrentItem(position);
        binding.titleContentTv.setText((binding.viewPager.getCurrentItem() + 1) + "/" + imageList.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Turns the 0-based page into a 1-based count, so page 0 of 5 reads "1/5".
                binding.titleContentTv.setText((i + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                onBackPressed();
                break;
            case R.id.viewpager:
                if (binding.titleLayout.getVisibility() == View.VISIBLE) {
                    binding.titleLayout.setVisibility(View.GONE);
                } else {
                    binding.titleLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initListeners() {
        // Pager taps and the title's back button both go to onClick, which switches on the view
        // id.
        binding.viewPager.setOnClickListener(this::onClick);
        binding.titleLeftIv.setOnClickListener(this::onClick);
    }
}
