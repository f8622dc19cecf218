/*
 * Groups the three auth use cases the server-config presenter needs into one injectable holder,
 * each constructed by Dagger.
 */
package com.syvavia.signin.serverconfig

import com.syvavia.core.domain.auth.AuthConfigActive
import com.syvavia.core.domain.auth.AuthRegionSave
import com.syvavia.core.domain.auth.AuthStartupParamsClear
import javax.inject.Inject

class SignInServerConfigDomain @Inject constructor(
    val authConfig: AuthConfigActive,
    val save: AuthRegionSave,
    val authStartupParamsClear: AuthStartupParamsClear
)
