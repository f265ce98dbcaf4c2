// Stand-in for androidx.camera.view.PreviewView (CameraX camera-view, not served by any registry here).
// The app only places it in its camera layouts and keeps it in its view bindings, so it is the
// FrameLayout the real PreviewView is, with the two constructors layout inflation uses.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
