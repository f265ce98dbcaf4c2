// Stand-in for the Advance AI liveness SDK's detection screen (aai.liveness.activity.Face9929117874Activity),
// which no registry serves. The SDK's camera/ML detection can't run here; the stand-in FaceSdk never reports
// a started detection, so this screen is only named, and if opened it ends at once as "cancelled".
package aai.liveness.activity;

import android.app.Activity;
import android.os.Bundle;

public class Face9929117874Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
