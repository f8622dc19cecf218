/*
 * Wires the banner socket call to local storage. sync() fetches the banners and hands the JSON to
 * createOrUpdate, which calls merge.
 */
package com.syvavia.core.model.banner

import com.syvavia.common.UniqueRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class BannerRepository @javax.inject.Inject constructor(
	private val database: BannerDatabase,
	private val remote: BannerRemote
): UniqueRepository<BannerPack>(database) {

	override fun objectClass(): Class<BannerPack> {
		return BannerPack::class.java
	}

	override fun arrayClass(): Class<Array<BannerPack>> {
		return Array<BannerPack>::class.java
	}

	override fun merge(entity: BannerPack, json: org.json.JSONObject): BannerPack {
		// Discards the stored entity and builds a new one entirely from the JSON. Fields the JSON
		// lacks get Gson defaults.
		return gson.fromJson(json.toString(), objectClass())
	}

	fun sync(): Completable {
		return remote.sync()
			.flatMapCompletable { data ->
				createOrUpdate(data.jsonResult())
			}
	}

	fun first(): Single<BannerPack> {
		return database.first()
	}

	fun onChanged(): Flowable<BannerPack> {
		return database.onChanged()
	}
}
