/*
 * Integer codes for an item's sync state, numbered zero to three.
 */
package com.syvavia.Models;

public class SyncState {
    public static final int Synced = 0;
    public static final int SyncNeeded = 1;
    public static final int Syncing = 2;
    public static final int Failed = 3;
}
