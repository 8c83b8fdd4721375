/*
 * Two-method contract: request a count n, or cancel the subscription.
 */
package app.callback;

public interface Subscription {
    void request(long n);
    void cancel();
}
