/*
 * Room DAO for CommendationType rows keyed by _id, implementing UniqueDatabase. Every operation
 * returns a Completable, Single or Flowable, so it runs only when subscribed. The insert methods
 * use IGNORE, so an _id that is already stored stays unchanged. The createOrReplace methods use
 * REPLACE and overwrite the full row. The Single queries fail when no row matches. The Flowable
 * queries emit again each time the table changes.
 */
package com.syvavia.core.model.commendation.type

@androidx.room.Dao
abstract class CommendationTypeDatabase : com.syvavia.common.api.UniqueDatabase<CommendationType> {
	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
	abstract override fun insert(entities: Array<CommendationType>): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
	abstract override fun insert(entity: CommendationType): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
	abstract override fun createOrReplace(entities: Array<CommendationType>): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
	abstract override fun createOrReplace(entity: CommendationType): io.reactivex.Completable

	@androidx.room.Query(value = "DELETE FROM CommendationType")
	abstract override fun clear(): io.reactivex.Completable

	@androidx.room.Query(value = "SELECT * FROM CommendationType WHERE _id = :id")
	abstract override fun singleById(id: String): io.reactivex.Single<CommendationType>

	@androidx.room.Query(value = "SELECT * FROM CommendationType WHERE _id = :id")
	abstract override fun flowableById(id: String): io.reactivex.Flowable<CommendationType>

	@androidx.room.Query(value = "SELECT * FROM CommendationType WHERE _id IN (:ids)")
	abstract override fun singleByIds(ids: List<String>): io.reactivex.Single<List<CommendationType>>

	@androidx.room.Query(value = "SELECT * FROM CommendationType WHERE _id IN (:ids)")
	abstract override fun flowableByIds(ids: List<String>): io.reactivex.Flowable<List<CommendationType>>
}
