package event;

/**
 * Posted when the OTP channels (SMS / WhatsApp) are known: the login screen shows them.
 */
public class SmsServiceEvent {
}
