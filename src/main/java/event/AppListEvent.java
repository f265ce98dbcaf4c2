package event;

/**
 * Posted when the installed-app list should be uploaded.
 */
public class AppListEvent {
}
