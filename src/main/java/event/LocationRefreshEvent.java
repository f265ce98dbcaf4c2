package event;

/**
 * Asks the home screen to read the location again.
 */
public class LocationRefreshEvent {
}
