package com.ry.sqd.camera;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ry.sqd.ui.camera.AlternateCameraFragment;
import com.ry.sqd.ui.camera.CameraActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CameraActivity (which nothing in the app opens) starts from its intent and shows its camera2 page (Android M+). */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void startsWithItsCameraPageAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("EXTRA_OUTPUT", RuntimeEnvironment.getApplication().getCacheDir() + "/photo.jpg");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(String.valueOf(page), page instanceof AlternateCameraFragment);
        assertTrue(page.requireView().findViewById(R.id.texture).isShown());
        assertTrue(page.requireView().findViewById(R.id.shutter).isShown());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
