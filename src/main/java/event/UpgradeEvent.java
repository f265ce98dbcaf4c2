package event;

/**
 * Tells the login screen that a new app version is out; data is the JSON of an {@code UpgradeBean}.
 */
public class UpgradeEvent {

    private final String data;

    public UpgradeEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
