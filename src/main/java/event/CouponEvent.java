package event;

/**
 * Posted when the coupon settings are known: the login screen shows its coupon banner.
 */
public class CouponEvent {
}
