/*
 * Groups the eight auth repositories into one injectable holder, so each use case in this package
 * takes a single dependency and reaches whichever repository it needs through it.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenRepository
import com.syvavia.core.model.auth.domain.AuthDomainRepository
import com.syvavia.core.model.auth.global.AuthGlobalRepository
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository
import com.syvavia.core.model.auth.network.AuthNetworkRepository
import com.syvavia.core.model.auth.region.AuthRegionRepository
import com.syvavia.core.model.auth.token.AuthTokenMultiRepository
import com.syvavia.core.model.auth.token.AuthTokenRepository
import javax.inject.Inject

/**
 * Fields are internal, so only code in the same module reads them; as a data class, equals,
 * hashCode and copy() cover all eight repositories.
 */
data class AuthDomain @Inject constructor(
    internal val tokenRepository: AuthTokenRepository,
    internal val tokenMultiRepository: AuthTokenMultiRepository,
    internal val domainRepository: AuthDomainRepository,
    internal val regionRepository: AuthRegionRepository,
    internal val globalRepository: AuthGlobalRepository,
    internal val idTokenRepository: AuthIdTokenRepository,
    internal val amitySCTokenRepository: AuthAmitySCTokenRepository,
    internal val networkRepository: AuthNetworkRepository
)
