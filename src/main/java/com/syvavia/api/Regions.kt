package com.syvavia.api

import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.eko.BuildConfig

/**
 * The region of this build's own servers, used where no region has been chosen yet.
 */
object Regions {

    fun def(): AuthRegion = AuthRegion("default").apply {
        name = "Default"
        isDefault = true
        config = AuthConfig().apply {
            http = BuildConfig.EKO_HTTP_BASE_URL
            km = BuildConfig.EKO_KM_URL
            register = BuildConfig.EKO_REGISTER_URL
            admin = BuildConfig.EKO_ADMIN_PANEL_URL
        }
    }
}
