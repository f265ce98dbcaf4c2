package event;

/**
 * Posted when a certification step is saved: type is the next step to open
 * (2 = emergency contacts, 3 = personal info, otherwise face/KTP), complete whether the step is done.
 */
public class AuthStatusEvent {

    private final int code;
    private final int type;
    private final boolean complete;

    public AuthStatusEvent(int code, int type, boolean complete) {
        this.code = code;
        this.type = type;
        this.complete = complete;
    }

    public int getType() {
        return type;
    }

    public boolean isComplete() {
        return complete;
    }
}
