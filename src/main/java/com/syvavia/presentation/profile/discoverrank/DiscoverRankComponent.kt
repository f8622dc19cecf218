/*
 * Dagger component that builds DiscoverRankModule's graph and injects it into
 * DiscoverRankFragment.
 */
package com.syvavia.presentation.profile.discoverrank

import dagger.Component

@Component(modules = [DiscoverRankModule::class])
interface DiscoverRankComponent {
    fun inject(fragment: DiscoverRankFragment)
}
