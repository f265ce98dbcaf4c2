/*
 * Gives callers an init step that takes a context and does nothing.
 */
package thirdparty;

import android.content.Context;

public class NoOpInitializer {

    public static void init(Context context) {
    }
}
