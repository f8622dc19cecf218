/*
 * Contract exposing the stored network records as a stream of lists.
 */
package com.syvavia.data.network.repository

import com.syvavia.Models.NetworkDB

import io.reactivex.Flowable

interface NetworkRepository {

    fun getNetwork(): Flowable<List<NetworkDB>>
}
