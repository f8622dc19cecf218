/*
 * Starts the repository's banner sync and returns its Completable without added handling or
 * scheduling.
 */
package com.syvavia.domain.banner

import com.syvavia.data.banner.repository.BannerRepository
import io.reactivex.Completable
import javax.inject.Inject

class BannerSyncUseCase @Inject constructor(
    private val bannerRepository: BannerRepository
) {
    fun execute(): Completable {
        return bannerRepository.sync()
    }
}
