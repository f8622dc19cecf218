/*
 * Describes a region read from JSON: its code key becomes the id, and its urls key fills an
 * AuthConfig. The accessors replace null with fallbacks: empty strings, -1 coordinates, false
 * flags and a placeholder backend id.
 */
package com.syvavia.core.model.auth

import com.syvavia.common.api.IdentifiableEntity
import com.google.gson.annotations.SerializedName

class AuthRegion(@SerializedName("code") override var _id: String) : IdentifiableEntity {

    constructor(): this("this_entity_has_no_id")

    var name: String? = ""

    @SerializedName("urls")
    var config: AuthConfig? = AuthConfig()

    @SerializedName("backendEntityId")
    var backendEntityId: String? = "this_entity_has_no_id"

    @SerializedName("geo_latitude")
    var geo_latitude: Float? = -1f

    @SerializedName("geo_longitude")
    var geo_longitude: Float? = -1f

    @SerializedName("default")
    var isDefault: Boolean? = false

    var active: Boolean? = false

    /**
     * Stores a fresh AuthConfig when config is null, so later calls and direct field reads share
     * that one instance.
     */
    fun requireConfig(): AuthConfig {
        if(config == null) {
            config = AuthConfig()
        }
        return config as AuthConfig
    }

    fun requireBackendEntityId() = backendEntityId ?: "this_entity_has_no_id"

    fun requireName() = name ?: ""

    fun requireGeoLatitude() = geo_latitude ?: -1f

    fun requireGeoLongitude() = geo_longitude ?: -1f

    fun requireDefault() = isDefault ?: false

    fun requireActive() = active ?: false
}
