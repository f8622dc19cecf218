package com.syvavia.Stream.requests;

/**
 * A legacy RPC call: its action string is sent over the socket as the method name, and live
 * events are matched against it by endpoint.
 */
public interface RPCAction {

    String getAction();

    /**
     * Wraps a method name given as text, for callers that hold the name rather than an enum.
     */
    static RPCAction fromAction(final String action) {
        return () -> action;
    }
}
