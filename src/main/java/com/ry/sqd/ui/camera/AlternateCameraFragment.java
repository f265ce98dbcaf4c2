package com.ry.sqd.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.stanfordtek.pinjamduit.R;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.util.ToastUtils;

/**
 * Camera page on camera2 (Android M and later): the preview in an {@link AutoFitTextureView} and a shutter button;
 * the JPEG is written to {@link CameraActivity#outputPath} and handed back to the activity's caller.
 */
public class AlternateCameraFragment extends Fragment implements TextureView.SurfaceTextureListener {

	/** Preview sizes above this (1080p) are not guaranteed by camera2. */
	private static final int MAX_PREVIEW_AREA = 1920 * 1080;

	private AutoFitTextureView textureView;
	private HandlerThread cameraThread;
	private Handler cameraHandler;
	private ImageReader imageReader;
	private CameraDevice camera;
	private CameraCaptureSession session;
	private Size previewSize;
	private int sensorOrientation;

	public static AlternateCameraFragment newInstance() {
		return new AlternateCameraFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_camera2, container, false);
		textureView = view.findViewById(R.id.texture);
		view.findViewById(R.id.shutter).setOnClickListener(v -> takePicture());
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		cameraThread = new HandlerThread("camera");
		cameraThread.start();
		cameraHandler = new Handler(cameraThread.getLooper());
		if (textureView.isAvailable()) {
			openCamera();
		} else {
			textureView.setSurfaceTextureListener(this);
		}
	}

	@Override
	public void onPause() {
		closeCamera();
		cameraThread.quitSafely();
		cameraThread = null;
		cameraHandler = null;
		super.onPause();
	}

	@Override
	public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
		openCamera();
	}

	@Override
	public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
	}

	private void openCamera() {
		CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
		boolean front = requireActivity().getIntent().getBooleanExtra("isFront", false);
		int facing = front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
		try {
			for (String id : manager.getCameraIdList()) {
				CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
				Integer lens = characteristics.get(CameraCharacteristics.LENS_FACING);
				StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
				if (lens == null || lens != facing || map == null) {
					continue;
				}
				Size picture = largest(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE);
				previewSize = largest(map.getOutputSizes(SurfaceTexture.class), MAX_PREVIEW_AREA);
				sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
				// the page stays portrait: the sensor's landscape size turned upright
				textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
				imageReader = ImageReader.newInstance(picture.getWidth(), picture.getHeight(), ImageFormat.JPEG, 1);
				imageReader.setOnImageAvailableListener(this::onPicture, cameraHandler);
				manager.openCamera(id, stateCallback, cameraHandler);
				return;
			}
		} catch (CameraAccessException | SecurityException e) {
			e.printStackTrace();
		}
		ToastUtils.showShortToast(getString(R.string.get_photo_fail));
	}

	private static Size largest(Size[] sizes, int maxArea) {
		Size best = null;
		for (Size size : sizes) {
			long area = (long) size.getWidth() * size.getHeight();
			if (area <= maxArea && (best == null || area > (long) best.getWidth() * best.getHeight())) {
				best = size;
			}
		}
		return best == null ? sizes[0] : best;
	}

	private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
		@Override
		public void onOpened(@NonNull CameraDevice device) {
			camera = device;
			startPreview();
		}

		@Override
		public void onDisconnected(@NonNull CameraDevice device) {
			session = null;
			device.close();
			camera = null;
		}

		@Override
		public void onError(@NonNull CameraDevice device, int error) {
			session = null;
			device.close();
			camera = null;
			ToastUtils.showShortToast(getString(R.string.get_photo_fail));
		}
	};

	private void startPreview() {
		SurfaceTexture texture = textureView.getSurfaceTexture();
		texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
		Surface surface = new Surface(texture);
		try {
			CaptureRequest.Builder preview = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			preview.addTarget(surface);
			camera.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
				@Override
				public void onConfigured(@NonNull CameraCaptureSession configured) {
					session = configured;
					try {
						configured.setRepeatingRequest(preview.build(), null, cameraHandler);
					} catch (CameraAccessException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onConfigureFailed(@NonNull CameraCaptureSession failed) {
					ToastUtils.showShortToast(getString(R.string.get_photo_fail));
				}
			}, cameraHandler);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	private void takePicture() {
		if (session == null) {
			ToastUtils.showShortToast(getString(R.string.get_photo_fail));
			return;
		}
		try {
			CaptureRequest.Builder still = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
			still.addTarget(imageReader.getSurface());
			still.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
			session.capture(still.build(), null, cameraHandler);
		} catch (CameraAccessException e) {
			ToastUtils.showShortToast(getString(R.string.get_photo_fail));
		}
	}

	private void onPicture(ImageReader reader) {
		Image image = reader.acquireNextImage();
		ByteBuffer buffer = image.getPlanes()[0].getBuffer();
		byte[] jpeg = new byte[buffer.remaining()];
		buffer.get(jpeg);
		image.close();
		textureView.post(() -> CameraFragment.deliver(this, jpeg));
	}

	private void closeCamera() {
		if (session != null) {
			session.close();
			session = null;
		}
		if (camera != null) {
			camera.close();
			camera = null;
		}
		if (imageReader != null) {
			imageReader.close();
			imageReader = null;
		}
	}
}
