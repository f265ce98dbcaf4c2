package event;

/**
 * Posted when the coupon status changed: the home screen reloads the loans.
 */
public class CouponStatusEvent {
}
