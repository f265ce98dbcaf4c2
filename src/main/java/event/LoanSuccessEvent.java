package event;

/**
 * Posted when a raised loan offer was accepted.
 */
public class LoanSuccessEvent {
}
