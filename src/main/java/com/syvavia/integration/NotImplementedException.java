package com.syvavia.integration;

/**
 * Thrown where a case is not supported.
 */
public class NotImplementedException extends RuntimeException {

    public NotImplementedException(String message) {
        super(message);
    }
}
