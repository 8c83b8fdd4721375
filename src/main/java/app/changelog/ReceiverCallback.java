/*
 * A ResultReceiver that passes each result code and bundle to an optional p_2 callback. If the
 * callback is null, results are dropped.
 */
package app.changelog;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import hf.p_2;

import if_.s_2;

public final class ReceiverCallback extends ResultReceiver {
    private final p_2 callback;

    public ReceiverCallback(Handler handler, p_2 callback) {
        super(handler);
        s_2.g(handler, "handler");
        this.callback = callback;
    }

    /** For the Kotlin callers' lambdas: the result code and the bundle arrive typed. */
    public ReceiverCallback(Handler handler, kotlin.jvm.functions.Function2<? super Integer, ? super Bundle, kotlin.Unit> callback) {
        // Wraps the Kotlin lambda in a p_2 that casts the values back to Integer and Bundle; a
        // null lambda stays null.
        this(handler, callback == null ? null : (p_2) (code, bundle) -> callback.invoke((Integer) code, (Bundle) bundle));
    }

    @Override // android.os.ResultReceiver
    protected void onReceiveResult(int i, Bundle bundle) {
        p_2 callback = this.callback;
        if (callback != null) {
            // The int is boxed because p_2 takes objects.
            callback.invoke(Integer.valueOf(i), bundle);
        }
    }
}
