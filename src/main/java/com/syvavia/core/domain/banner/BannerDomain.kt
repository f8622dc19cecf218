/*
 * Holds the banner repository so banner use cases reach it through one injected value.
 */
package com.syvavia.core.domain.banner

import com.syvavia.core.model.banner.BannerRepository
import javax.inject.Inject

data class BannerDomain @Inject constructor(
  internal val repository: BannerRepository
)
