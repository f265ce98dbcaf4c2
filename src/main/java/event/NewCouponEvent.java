package event;

/**
 * Posted when the coupon settings are known: the home screen shows its coupon banner.
 */
public class NewCouponEvent {
}
