/*
 * Names each message sync state with a distinct value and a legacyValue that states may share,
 * such as Synced, Editing and Deleting, which all use 0.
 */
package com.syvavia.data.message.datastore.local

sealed class SyncState(val value: Int, val legacyValue: Int) {
    object Created: SyncState(0, 1)
    object Uploading: SyncState(1, 2)
    object Syncing: SyncState(2, 2)
    object Synced: SyncState(3, 0)
    object Editing: SyncState(4, 0)
    object Deleting: SyncState(5, 0)
    object Failed: SyncState(6, 3)
}
