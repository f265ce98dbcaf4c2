package event;

/**
 * Asks the home screen to refresh.
 */
public class MainRefreshEvent {
}
