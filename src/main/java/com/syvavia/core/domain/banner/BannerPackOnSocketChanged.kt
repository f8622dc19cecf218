/*
 * Turns socket system messages into banner refreshes. A sync runs only when a message's banner
 * timestamp is newer than the stored pack, and the pack is then read again.
 */
package com.syvavia.core.domain.banner

import com.syvavia.common.util.Date
import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.banner.BannerPack
import io.reactivex.Flowable
import javax.inject.Inject

class BannerPackOnSocketChanged @Inject constructor(
  private val socketDomain: SocketDomain,
  private val bannerDomain: BannerDomain
) {

  /**
   * Each emitted item is the BannerPack read after a sync, or a default BannerPack if that read
   * fails.
   */
  fun execute(): Flowable<Any> {
    return socketDomain.repository.onSystemMessage()
      .map { json -> json.optString(Field.BannerLastModified.fieldName) }
      .map { lastModified -> Date.millis(lastModified) }
      .filter { lastModified -> lastBannerPack().updatedOn() < lastModified }
      .flatMap { bannerDomain.repository.sync().andThen(Flowable.just(Any())) }
      .map { bannerDomain.repository.first().onErrorReturnItem(BannerPack()).blockingGet() }
  }

  /**
   * Blocks until the stored pack is read. On error it falls back to a default BannerPack, whose
   * updatedOn then decides the filter.
   */
  private fun lastBannerPack(): BannerPack {
    return bannerDomain.repository.first().onErrorReturnItem(BannerPack()).blockingGet()
  }

  private enum class Field(val fieldName: String) {
    BannerLastModified("bannerLastModified")
  }
}
