/*
 * Source contract for reading stored network records as a list stream.
 */
package com.syvavia.data.network.repository.datastore.local

import com.syvavia.Models.NetworkDB

import io.reactivex.Flowable

interface NetworkLocalDataStore {
    fun getNetwork(): Flowable<List<NetworkDB>>
}
