package event;

/**
 * Posted when certification data changed: the home screen refreshes.
 */
public class AuthRefreshEvent {
}
