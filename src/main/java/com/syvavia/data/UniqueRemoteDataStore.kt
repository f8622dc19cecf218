/*
 * Remote source that fetches one JSON object by id as a Single.
 */
package com.syvavia.data

import io.reactivex.Single

import org.json.JSONObject

interface UniqueRemoteDataStore {

    fun getById(id: String): Single<JSONObject>
}
