package com.syvavia.feature.authorized.sticker.usecase

import com.syvavia.feature.authorized.sticker.repository.StickerPackRepository

import io.reactivex.Completable

/**
 * Fetches packs only when the local store is empty.
 */
class FetchStickerPackIfNeedUC(private val stickerPackRepository: StickerPackRepository) {

  fun execute(): Completable {
    // Any stored pack counts as loaded, so stale packs are never refreshed here.
    val isBD = stickerPackRepository.getAll().isNotEmpty()
    return if (isBD) {
      Completable.complete()
    } else {
      stickerPackRepository.fetch()
    }
  }
}
