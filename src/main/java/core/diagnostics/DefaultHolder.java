/*
 * Holds one shared Callback, an anonymous subclass with no overrides, and every call returns that
 * same instance.
 */
package core.diagnostics;

import callbacks.Callbacks;

public abstract class DefaultHolder {
    private static final Callbacks.Callback defaultInstance = new Callbacks.Callback() {};

    public static final Callbacks.Callback getDefaultInstance() {
        return defaultInstance;
    }
}
