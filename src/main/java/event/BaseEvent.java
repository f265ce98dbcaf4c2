package event;

/**
 * Base of the events that login screens receive in one subscriber ({@code LoginSuccess(BaseEvent)})
 * and tell apart with {@code instanceof}.
 */
public abstract class BaseEvent {
}
