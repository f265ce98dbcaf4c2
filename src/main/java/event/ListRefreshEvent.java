package event;

/**
 * Asks the home screen to refresh for the given reason.
 */
public class ListRefreshEvent {

    private final int type;

    public ListRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
