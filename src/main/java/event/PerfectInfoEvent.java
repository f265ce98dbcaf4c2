package event;

/**
 * Posted when the bank card of the certification was bound.
 */
public class PerfectInfoEvent {
}
