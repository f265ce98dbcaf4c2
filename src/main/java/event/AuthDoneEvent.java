package event;

/**
 * Posted when a certification or loan step is done (2 = loan confirmed, 10 = credit report added).
 */
public class AuthDoneEvent {

    private final int type;

    public AuthDoneEvent(int type) {
        this.type = type;
    }
}
