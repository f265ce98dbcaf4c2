package event;

/**
 * Posted when the certification checklist closes.
 */
public class StickyResetEvent {
}
