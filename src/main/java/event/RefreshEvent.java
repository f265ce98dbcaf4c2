package event;

/**
 * Posted when the loan waiting screen or the signing screen is done: the loan list should refresh. The same
 * request as MainRefreshEvent (which the home subscribes to), under the name these screens use.
 */
public class RefreshEvent extends MainRefreshEvent {
}
