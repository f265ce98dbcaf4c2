package event;

/**
 * Posted when the loan waiting screen or the signing screen is done: the loan list should refresh.
 */
public class RefreshEvent {
}
