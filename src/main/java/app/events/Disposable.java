package app.events;

/**
 * Handle of a subscription, handed to an Observer in onSubscribe.
 */
public interface Disposable {
}
