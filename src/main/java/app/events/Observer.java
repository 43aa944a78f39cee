/*
 * Declares callbacks through which a consumer receives a subscription, values of T, an error, or
 * completion.
 */
package app.events;

public interface Observer <T>{
    void onSubscribe(Disposable sub);
    void onNext(T x);
    void onError(Throwable e);
    void onComplete();

}
