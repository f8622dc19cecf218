/*
 * Callback that receives a page request as an item offset and count.
 */
package com.syvavia.unlock.forum

interface SyncRequestListener {
    fun onSyncRequested(skip: Int, limit : Int)
}
