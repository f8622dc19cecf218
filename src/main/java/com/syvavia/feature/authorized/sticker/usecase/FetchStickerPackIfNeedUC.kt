/*
 * Fetches sticker packs from the server only when local storage holds none. defer makes the
 * emptiness check run at each subscription, including retries, not when execute is called.
 */
package com.syvavia.feature.authorized.sticker.usecase

import com.syvavia.feature.authorized.sticker.repository.StickerPackRepository

import io.reactivex.Completable

class FetchStickerPackIfNeedUC(private val stickerPackRepository: StickerPackRepository) {

  fun execute(): Completable = Completable.defer {
    val isBD = stickerPackRepository.getAll().isNotEmpty()
    if (isBD) {
      Completable.complete()
    } else {
      stickerPackRepository.fetch()
    }
  }
}
