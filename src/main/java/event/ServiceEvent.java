package event;

/**
 * Posted when the service phone / WhatsApp numbers are known: the home screen shows them.
 */
public class ServiceEvent {
}
