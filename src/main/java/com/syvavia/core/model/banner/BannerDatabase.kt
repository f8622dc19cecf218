/*
 * Room DAO for BannerPack rows keyed by _id. Writes and reads all return RxJava types, so nothing
 * runs until they are subscribed. The insert methods use IGNORE, so a row whose _id already exists
 * is left untouched and the call still completes. The createOrReplace methods use REPLACE, which
 * overwrites the whole stored row. BannerRepository calls first() and onChanged() directly. The
 * other methods override UniqueDatabase.
 */
package com.syvavia.core.model.banner

@androidx.room.Dao
abstract class BannerDatabase : com.syvavia.common.api.UniqueDatabase<BannerPack> {
	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
	abstract override fun insert(entities: Array<BannerPack>): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
	abstract override fun insert(entity: BannerPack): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
	abstract override fun createOrReplace(entities: Array<BannerPack>): io.reactivex.Completable

	@androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
	abstract override fun createOrReplace(entity: BannerPack): io.reactivex.Completable

	@androidx.room.Query(value = "DELETE FROM BannerPack")
	abstract override fun clear(): io.reactivex.Completable

	@androidx.room.Query(value = "SELECT * FROM BannerPack")
	abstract fun onChanged(): io.reactivex.Flowable<BannerPack>

	@androidx.room.Query(value = "SELECT * FROM BannerPack LIMIT 1")
	abstract fun first(): io.reactivex.Single<BannerPack>

	@androidx.room.Query(value = "SELECT * FROM BannerPack WHERE _id = :id")
	abstract override fun singleById(id: String): io.reactivex.Single<BannerPack>

	@androidx.room.Query(value = "SELECT * FROM BannerPack WHERE _id = :id")
	abstract override fun flowableById(id: String): io.reactivex.Flowable<BannerPack>

	@androidx.room.Query(value = "SELECT * FROM BannerPack WHERE _id IN (:ids)")
	abstract override fun singleByIds(ids: List<String>): io.reactivex.Single<List<BannerPack>>

	@androidx.room.Query(value = "SELECT * FROM BannerPack WHERE _id IN (:ids)")
	abstract override fun flowableByIds(ids: List<String>): io.reactivex.Flowable<List<BannerPack>>
}
