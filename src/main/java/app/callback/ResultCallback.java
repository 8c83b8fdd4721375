/*
 * Callback contract receiving a subscription, results, an error or completion.
 */
package app.callback;

public interface ResultCallback {
    void onSubscribe(Subscription subscription);
    void onNext(Object result);
    void onError(Throwable error);
    void onComplete();
}
