/*
 * Implements the empty local Discover store contract, adding no behaviour of its own.
 */
package com.syvavia.data.discover.repository.datastore.local

class DiscoverLocalDataStoreImpl : DiscoverLocalDataStore {
}
