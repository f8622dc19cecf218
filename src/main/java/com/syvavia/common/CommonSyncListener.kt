/*
 * Callback asking for one page to be synced, given a start index and a limit.
 */
package com.syvavia.common

interface CommonSyncListener {
  fun syncRequested(startIndex: Int, limit: Int)
}
