/*
 * Streams banner pack changes straight from the banner repository; no scheduler is set, so
 * threading follows the repository's stream.
 */
package com.syvavia.core.domain.banner

import com.syvavia.core.model.banner.BannerPack
import io.reactivex.Flowable
import javax.inject.Inject

class BannerPackOnChanged @Inject constructor(private val bannerDomain: BannerDomain) {

  fun execute(): Flowable<BannerPack> {
    return bannerDomain.repository.onChanged()
  }
}
