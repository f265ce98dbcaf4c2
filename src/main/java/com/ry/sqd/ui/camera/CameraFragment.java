package com.ry.sqd.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stanfordtek.pinjamduit.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

import app.util.ToastUtils;

/**
 * Camera page on the older camera API (before Android M, and Smartisan's rear camera): a preview and a shutter
 * button; the picture is written to {@link CameraActivity#outputPath} and handed back to the activity's caller.
 */
@SuppressWarnings("deprecation")
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {

	private Camera camera;

	public static CameraFragment newInstance() {
		return new CameraFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_camera, container, false);
		((SurfaceView) view.findViewById(R.id.preview)).getHolder().addCallback(this);
		view.findViewById(R.id.shutter).setOnClickListener(this::takePicture);
		return view;
	}

	private void takePicture(View shutter) {
		if (camera == null) {
			ToastUtils.showShortToast(getString(R.string.get_photo_fail));
			return;
		}
		shutter.setEnabled(false);
		camera.takePicture(null, null, (data, cam) -> {
			if (camera == cam) {
				cam.startPreview();
			}
			shutter.setEnabled(true);
			deliver(this, data);
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		boolean front = requireActivity().getIntent().getBooleanExtra("isFront", false);
		Camera.CameraInfo info = new Camera.CameraInfo();
		int id = 0;
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) {
				id = i;
				break;
			}
		}
		try {
			camera = Camera.open(id);
			Camera.getCameraInfo(id, info);
			// the page stays portrait: turn the preview and the picture by the sensor's angle
			camera.setDisplayOrientation(front ? (360 - info.orientation) % 360 : info.orientation);
			Camera.Parameters parameters = camera.getParameters();
			parameters.setRotation(info.orientation);
			camera.setParameters(parameters);
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			surfaceDestroyed(holder);
			ToastUtils.showShortToast(getString(R.string.get_photo_fail));
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Writes the JPEG to {@link CameraActivity#outputPath} and returns that path ("EXTRA_OUTPUT") to the caller.
	 */
	static void deliver(Fragment fragment, byte[] jpeg) {
		Activity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		try (OutputStream out = new FileOutputStream(CameraActivity.outputPath)) {
			out.write(jpeg);
		} catch (Exception e) {
			ToastUtils.showShortToast(activity.getString(R.string.get_photo_fail));
			return;
		}
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_OUTPUT", CameraActivity.outputPath));
		activity.finish();
	}
}
