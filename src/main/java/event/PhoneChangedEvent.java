package event;

import android.content.Context;

/**
 * Posted when the login is no longer valid: type 0 = logged out / session expired, 1 = phone number changed.
 */
public class PhoneChangedEvent {

    private final Context context;
    private final int type;

    public PhoneChangedEvent(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
