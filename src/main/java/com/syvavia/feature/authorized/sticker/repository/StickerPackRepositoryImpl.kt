/*
 * Combines the two sources: reads are served only from local storage, and fetch moves remote data
 * into it.
 */
package com.syvavia.feature.authorized.sticker.repository

import com.syvavia.model.StickerPackDB

import io.reactivex.Completable
import io.reactivex.Single

class StickerPackRepositoryImpl(private val localRepository: StickerPackLocalRepository,
                                private val remoteRepository: StickerPackRemoteRepository) : StickerPackRepository {

  override fun getAllAsSingle(): Single<List<StickerPackDB>> {
    return localRepository.getAllAsSingle()
  }

  override fun getAll(): List<StickerPackDB> {
    return localRepository.getAll()
  }

  override fun fetch(): Completable {
    // The Completable finishes only after the fetched array is saved; a network or save error
    // fails it.
    return remoteRepository.get().flatMapCompletable { array -> localRepository.save(array) }
  }
}
