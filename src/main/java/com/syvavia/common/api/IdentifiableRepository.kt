/*
 * Repository for _id entities that adds lookups by one id or a list of ids, either as a Flowable
 * that can keep emitting or as a one-value Single, plus create-or-update writes from a JSONObject
 * or JSONArray.
 */
package com.syvavia.common.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

interface IdentifiableRepository<T: IdentifiableEntity>: Repository<T> {

    fun jsonPrimaryKey(): String

    fun flowableById(id: String): Flowable<T>
    fun flowableByIds(ids: List<String>): Flowable<List<T>>

    fun singleById(id: String): Single<T>
    fun singleByIds(ids: List<String>): Single<List<T>>

    fun createOrUpdate(jsonObject: JSONObject): Completable
    fun createOrUpdate(jsonArray: JSONArray): Completable

}
