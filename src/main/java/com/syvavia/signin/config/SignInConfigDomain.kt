/*
 * Bundles the domain, region and global-config sources with the startup-parameter sync and the
 * active-region setter, so a single injected object carries all five use cases.
 */
package com.syvavia.signin.config

import com.syvavia.core.domain.auth.AuthDomains
import com.syvavia.core.domain.auth.AuthGlobalConfig
import com.syvavia.core.domain.auth.AuthRegionActiveSet
import com.syvavia.core.domain.auth.AuthRegions
import com.syvavia.core.domain.auth.AuthStartupParamsSync

import javax.inject.Inject

class SignInConfigDomain @Inject constructor(
    val domains: AuthDomains,
    val regions: AuthRegions,
    val globalConfig: AuthGlobalConfig,
    val startupParamsSync: AuthStartupParamsSync,
    val changeActiveRegion: AuthRegionActiveSet,
)
