/*
 * Implements a repository over a UniqueDatabase: reads pass straight through, and each write first
 * copies the entities with ModelMapper into the class or array type the subclass names. JSON
 * upserts read each object's primary key, load any stored entity with that id, combine the two
 * through merge and then create-or-replace the result. By default merge ignores the stored entity
 * and parses only the JSON with Gson, so the incoming JSON replaces the stored entity unless a
 * subclass overrides merge.
 */
package com.syvavia.common

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.api.IdentifiableRepository
import com.syvavia.common.api.UniqueDatabase
import com.syvavia.common.extension.toItemsMap
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import org.modelmapper.ModelMapper

abstract class UniqueRepository<T : IdentifiableEntity>(
  private val database: UniqueDatabase<T>,
  val gson: Gson = Gson()) : IdentifiableRepository<T> {
  abstract fun objectClass(): Class<T>
  abstract fun arrayClass(): Class<Array<T>>

  override fun insert(entity: T): Completable {
    // ModelMapper builds a new instance of objectClass from the entity, and that copy is what gets
    // written.
    return database.insert(ModelMapper().map(entity, objectClass()) as T)
  }

  override fun insert(entities: List<T>): Completable {
    // The list is mapped to an array of arrayClass, the form the database's batch insert takes.
    return database.insert(ModelMapper().map(entities, arrayClass()))
  }

  override fun createOrReplace(entity: T): Completable {
    return database.createOrReplace(ModelMapper().map(entity, objectClass()) as T)
  }

  override fun createOrReplace(entities: List<T>): Completable {
    return database.createOrReplace(ModelMapper().map(entities, arrayClass()))
  }

  override fun clear(): Completable {
    return database.clear()
  }

  override fun singleById(id: String): Single<T> {
    return database.singleById(id)
  }

  override fun flowableById(id: String): Flowable<T> {
    return database.flowableById(id)
  }

  override fun singleByIds(ids: List<String>): Single<List<T>> {
    return database.singleByIds(ids)
  }

  override fun flowableByIds(ids: List<String>): Flowable<List<T>> {
    return database.flowableByIds(ids)
  }

  override fun jsonPrimaryKey() = CommonField.Id.fieldName

  // By default the result is parsed from the JSON alone; subclasses may override to combine it with the existing entity.
  open fun merge(entity: T, json: JSONObject): T {
    return gson.fromJson(json.toString(), objectClass())
  }

  private fun mergeWithExistingEntity(jsonObject: JSONObject): Single<T> {
    // Any lookup error falls back to a new instance made by the no-argument constructor, so the
    // JSON is still written. That instance is built when the chain is assembled, even if the
    // lookup later succeeds.
    return singleById(jsonObject.optString(jsonPrimaryKey()))
      .onErrorReturnItem(objectClass().newInstance())
      .map { entity ->
        merge(entity, jsonObject)
      }
  }

  private fun mergeWithExistingEntities(jsonArray: JSONArray): Single<List<T>> {
    return mergeWithExistingEntities(jsonArray.toItemsMap(jsonPrimaryKey()))
  }

  /**
   * Loads the stored entities for all keys in one query and indexes them by _id. Each key is then
   * merged if it was found and parsed from its JSON alone if not. For example, with keys a and b
   * and only a stored, a goes through merge and b is parsed fresh. If the query fails, the whole
   * batch fails.
   */
  private fun mergeWithExistingEntities(items: Map<String, JSONObject>): Single<List<T>> {
    return singleByIds(items.keys.toList())
      .map { entities ->
        entities.associateBy { entity -> entity._id }
      }
      .map { existingEntities ->
        items.map { (key, json) ->
          createOrUpdate(key, json, existingEntities)
        }
      }
  }

  private fun createOrUpdate(id: String, jsonObject: JSONObject, results: Map<String, T>): T {
    return if (results.containsKey(id)) {
      merge(results.getValue(id), jsonObject)
    } else gson.fromJson(jsonObject.toString(), objectClass())
  }

  override fun createOrUpdate(jsonObject: JSONObject): Completable {
    return mergeWithExistingEntity(jsonObject)
      .flatMapCompletable { entity ->
        createOrReplace(entity)
      }
  }

  /**
   * The merged list is written as one batch through the list overload of createOrReplace.
   */
  override fun createOrUpdate(jsonArray: JSONArray): Completable {
    return mergeWithExistingEntities(jsonArray)
      .flatMapCompletable { entity ->
        createOrReplace(entity)
      }
  }
}
