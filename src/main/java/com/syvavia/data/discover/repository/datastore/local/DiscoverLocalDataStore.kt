/*
 * Declares the local Discover data store contract, which has no members.
 */
package com.syvavia.data.discover.repository.datastore.local

interface DiscoverLocalDataStore {

}
