/*
 * Groups the three network repositories into one holder, so each network use case needs only this
 * single injected dependency.
 */
package com.syvavia.core.domain.network

import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateRepository
import com.syvavia.core.model.network.properties.NetworkPropertiesRepository
import com.syvavia.core.model.network.settings.NetworkSettingsRepository

import javax.inject.Inject

/**
 * Dagger builds this through the constructor, and the internal fields keep the repositories
 * reachable only within this module.
 */
data class NetworkDomain @Inject constructor(
    internal val propertiesRepository: NetworkPropertiesRepository,
    internal val settingsRepository: NetworkSettingsRepository,
    internal val latestUpdateRepository: NetworkLatestUpdateRepository
    )
