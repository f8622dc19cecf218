/*
 * Declares six named query states as plain constants with no data or behaviour of their own.
 */
package com.syvavia.EventBus;

public enum QueryState {
    NotQuerying,
    Querying,
    NoMoreOldItems,
    NoMoreNewItems,
    NoItems,
    Failed
}
