package event;

/**
 * Posted when the home screen's status changes (7 = bank card bound, 9 = personal data saved).
 */
public class HomeStatusEvent {

    private final int type;

    public HomeStatusEvent(int type) {
        this.type = type;
    }
}
