/*
 * Supplies chat list banner data as a Flowable read from the repository.
 */
package com.syvavia.domain.banner

import com.syvavia.data.banner.repository.BannerRepository
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.rx.ErrorConsumer
import io.reactivex.Flowable
import javax.inject.Inject

class BannerGetUseCase @Inject constructor(
    private val bannerRepository: BannerRepository
) {
    fun execute(): Flowable<List<ChatListBannerData>> {
        // Errors go to ErrorConsumer first and are then replaced by an empty list, so the stream
        // completes instead of failing.
        return bannerRepository.getAll()
            .doOnError(ErrorConsumer())
            .onErrorReturn { emptyList() }
    }
}
