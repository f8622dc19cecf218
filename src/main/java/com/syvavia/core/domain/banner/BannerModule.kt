/*
 * Dagger module whose only job is to pull in the bindings from BannerScope.
 */
package com.syvavia.core.domain.banner

import com.syvavia.core.model.banner.BannerScope
import dagger.Module

@Module(
  includes = [
    BannerScope::class
  ]
)
class BannerModule
