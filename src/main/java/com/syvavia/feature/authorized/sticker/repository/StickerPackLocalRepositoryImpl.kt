/*
 * Reads and writes sticker packs in Realm. Both reads use StickerPackDBGetter sorted by order, and
 * save upserts a JSON array inside a Realm transaction. getAllAsSingle runs its read on the Realm
 * worker scheduler, while getAll reads on whatever thread calls it.
 */
package com.syvavia.feature.authorized.sticker.repository

import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.model.StickerPackDB
import com.syvavia.realm.StickerPackDBGetter
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONArray

class StickerPackLocalRepositoryImpl : StickerPackLocalRepository {

  override fun getAllAsSingle(): Single<List<StickerPackDB>> {
    return Single
            .create<List<StickerPackDB>> { emitter ->
              try {
                // Any exception from the query goes to onError instead of escaping the create
                // block.
                emitter.onSuccess(StickerPackDBGetter.with().sortByOrder().get())
              } catch (e: Throwable) {
                emitter.onError(e)
              }
            }
            .subscribeOn(RealmWorkerScheduler.rx2())
            .unsubscribeOn(RealmWorkerScheduler.rx2())
  }

  override fun getAll(): List<StickerPackDB> {
    return StickerPackDBGetter.with().sortByOrder().get()
  }

  override fun save(json: JSONArray): Completable {
    return EkoRealmTransaction.executeAsCompletable { realm -> realm.createOrUpdateAllFromJson(StickerPackDB::class.java, json) }
  }
}
