/*
 * Dagger module whose only job is to include the seven repository scope modules, so a component
 * that installs it gets all of their bindings in one place.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope
import com.syvavia.core.model.auth.domain.AuthDomainScope
import com.syvavia.core.model.auth.global.AuthGlobalScope
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope
import com.syvavia.core.model.auth.network.AuthNetworkScope
import com.syvavia.core.model.auth.region.AuthRegionScope
import com.syvavia.core.model.auth.token.AuthTokenScope
import dagger.Module

@Module(
    includes = [
        AuthTokenScope::class,
        AuthDomainScope::class,
        AuthRegionScope::class,
        AuthGlobalScope::class,
        AuthIdTokenScope::class,
        AuthAmitySCTokenScope::class,
        AuthNetworkScope::class
    ]
)
/**
 * The class body is empty; a new repository added to AuthDomain needs its scope module bound
 * somewhere a component sees, such as this list.
 */
class AuthModule {
}
