// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's camera controller (android.hardware.Camera) (com.megvii.lv5.CameraController), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.hardware.Camera;

import java.lang.ref.WeakReference;

public class CameraController {
    public interface Listener {
        void onCameraOpened(Camera camera);
    }

    public static class CameraDevice {
        public Camera camera;

        public void open(boolean front, Context context, Listener listener) {
            int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) {
                    camera = Camera.open(i);
                    if (listener != null) {
                        listener.onCameraOpened(camera);
                    }
                    return;
                }
            }
            throw new IllegalStateException("no camera");
        }
    }

    public final CameraDevice camera = new CameraDevice();
    public final WeakReference<Context> contextRef;
    public int cameraId = 1;
    public int previewWidth = 640;
    public int previewHeight = 480;
    public Listener listener;

    public CameraController(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
