/*
 * Dagger module with no bindings of its own; including it pulls the latest-update, properties and
 * settings scope modules into the same component graph.
 */
package com.syvavia.core.domain.network

import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateScope
import com.syvavia.core.model.network.properties.NetworkPropertiesScope
import com.syvavia.core.model.network.settings.NetworkSettingsScope

import dagger.Module

@Module(
    includes = [
      NetworkLatestUpdateScope::class,
      NetworkPropertiesScope::class,
      NetworkSettingsScope::class
    ]

)
class NetworkModule
