/*
 * Returns all stored sticker packs as a Single by passing straight through to the repository's
 * local read.
 */
package com.syvavia.feature.authorized.sticker.usecase

import com.syvavia.feature.authorized.sticker.repository.StickerPackRepository
import com.syvavia.model.StickerPackDB

import io.reactivex.Single

class GetAllStickerPackUC(private val stickerPackRepository: StickerPackRepository) {

  fun execute(): Single<List<StickerPackDB>> {
    return stickerPackRepository.getAllAsSingle()
  }
}
