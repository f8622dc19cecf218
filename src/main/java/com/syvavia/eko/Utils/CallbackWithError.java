/*
 * Callback that reports whether an operation succeeded, together with an error string.
 */
package com.syvavia.eko.Utils;

public abstract class CallbackWithError {
    public abstract void run(boolean success, String error);
}
