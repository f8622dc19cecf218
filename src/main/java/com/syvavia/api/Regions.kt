package com.syvavia.api

import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.eko.BuildConfig

/**
 * The region of this build's own servers, used where no region has been chosen yet.
 */
object Regions {

    /** The setting (a system property) that names the address of the servers. */
    const val SERVER_URL_SETTING = "eko.server.url"

    /** The servers' HTTP address: the setting [SERVER_URL_SETTING], this machine when it is not set. */
    fun http(): String = System.getProperty(SERVER_URL_SETTING) ?: "http://localhost:8080"

    fun def(): AuthRegion = AuthRegion("default").apply {
        name = "Default"
        isDefault = true
        config = AuthConfig().apply {
            http = Regions.http()
            km = BuildConfig.EKO_KM_URL
            register = BuildConfig.EKO_REGISTER_URL
            admin = BuildConfig.EKO_ADMIN_PANEL_URL
        }
    }
}
