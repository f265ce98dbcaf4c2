/*
 * Shows a full-screen, portrait-only camera screen that hosts one of two camera fragments.
 * onCreate tints the status bar, pushes the title bar down by the status bar height, and stores
 * the caller's output path. It then puts the chosen fragment into the frame layout. The status-bar
 * helpers pass the color and alpha down a chain that ends at the window.
 */
package com.ry.sqd.ui.camera;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.util.DeviceUtils;

public class CameraActivity extends FragmentActivity {
	/**
	 * Private and never assigned, so both values keep their default of zero; withAlpha(0, 0f) then
	 * gives 0, a fully transparent bar.
	 */
	private static float statusBarAlpha;

	private static int statusBarColor;

	/**
	 * Static and package-visible, so it outlives this instance; each onCreate overwrites it with
	 * the intent's "EXTRA_OUTPUT" string, or null when that extra is absent.
	 */
	static String outputPath;
	private Fragment currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_camera);

		applyDefaultStatusBar(this);
		// Moves topLay to the end of its parent's child order so it draws above the fragment
		// container.
		findViewById(R.id.topLay).bringToFront();

		outputPath = getIntent().getStringExtra("EXTRA_OUTPUT");

		((ViewGroup.MarginLayoutParams) findViewById(R.id.titleLay).getLayoutParams()).topMargin = DeviceUtils
				.getStatusBarHeight(this);

		findViewById(R.id.back).setOnClickListener((view)->{
			onBackClick(view);
		});

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Devices below API 23 always get CameraFragment; from API 23 up, only the rear camera on
		// a SMARTISAN-branded device does, and every other case gets AlternateCameraFragment.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (currentFragment == null) {
				if (isSmartisanRearCamera()) {
					// Smartisan rear camera uses the same fragment as older devices
					currentFragment = CameraFragment.newInstance();
				} else {
					currentFragment = AlternateCameraFragment.newInstance();
				}
			}
		} else {
			if (currentFragment == null) {
				currentFragment = CameraFragment.newInstance();
			}
		}
		transaction.replace(R.id.framelayout, currentFragment);
		// Allowing state loss avoids an exception if the state has already been saved; the cost is
		// that the transaction may be lost.
		transaction.commitAllowingStateLoss();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests portrait only when it is not already requested, so a normal resume does not
		// issue the request again.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Tints the status bar with the default color and alpha.
	 */
	private static void applyDefaultStatusBar(Activity activity) {
		applyStatusBarTo(activity, statusBarColor, statusBarAlpha);
	}

	private static void applyStatusBarTo(Activity activity,
										 @ColorInt int statusColor, @FloatRange(from = 0.0, to = 1.0) float statusAlpha) {

		applyStatusBar(activity.getWindow(), statusColor, statusAlpha);
	}

	private static void applyStatusBar(Window window,
									   @ColorInt int statusColor, @FloatRange(from = 0.0, to = 1.0) float statusAlpha) {

		// On API 21 and up, the translucent flag must be cleared and system bar backgrounds
		// enabled before setStatusBarColor has any effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			// set StatusBar color
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(withAlpha(statusColor, statusAlpha));

			// keep the current flags and lay the content out under the status bar
			int flags = window.getDecorView().getSystemUiVisibility()
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			// The existing visibility flags are OR-ed in, so none are lost; the layout flags let
			// content draw under the bar, which is why titleLay gets a top margin.
			window.getDecorView().setSystemUiVisibility(flags);

		} else {
			// Below API 21 the bar can only be made translucent, with a colored view placed under
			// it.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			addStatusBarView((ViewGroup) window.getDecorView(), statusColor,
					statusAlpha);
		}
	}

	/**
	 * Adds a colored view of status bar height behind the translucent status bar.
	 */
	private static void addStatusBarView(ViewGroup container,
										 @ColorInt int statusColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {

		statusColor = withAlpha(statusColor, alpha);

		// The view is found again by android.R.id.custom, so repeated calls reuse it. A new one is
		// made only for a non-transparent color, but an existing one is recolored even to
		// transparent.
		View statusBarView = container.findViewById(android.R.id.custom);
		if (statusBarView == null && statusColor != Color.TRANSPARENT) {
			// add StatusBarView
			statusBarView = new View(container.getContext());
			statusBarView.setId(android.R.id.custom);

			container.addView(statusBarView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					DeviceUtils.getStatusBarHeight(container.getContext())));
		}
		if (statusBarView != null) {
			statusBarView.setBackgroundColor(statusColor);
		}
	}

	/**
	 * With alpha AARRGGBB; a color without alpha counts as fully opaque.
	 */
	private static int withAlpha(int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
		// A zero alpha byte counts as 0xFF. For example, 0x80123456 at 0.5 gives 128*0.5=64, so
		// 0x40123456; 0x00123456 at 0.5 gives 127, so 0x7F123456.
		final int alphaInt = (int) (((color & 0xFF000000) == 0 ? 0xFF : color >>> 24) * alpha);
		return (color & 0x00FFFFFF) | (alphaInt << 24);
	}

	private boolean isSmartisanRearCamera() {
		// A missing "isFront" extra counts as false, meaning the rear camera.
		return !getIntent().getBooleanExtra("isFront", false) && DeviceUtils.getDeviceBrand().equalsIgnoreCase("SMARTISAN");
	}

	private void onBackClick(View view) {
		finish();
	}

}
