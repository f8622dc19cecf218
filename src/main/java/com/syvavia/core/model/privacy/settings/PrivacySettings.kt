/*
 * GDPR privacy settings entity whose fields are all nullable for deserialization. Each require
 * accessor replaces null with false, an empty string or a new list, so callers never handle null.
 * updatedOn parses the last-update text into milliseconds for freshness checks.
 */
package com.syvavia.core.model.privacy.settings

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.util.Date
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PrivacySettings(override var _id: String = "this_entity_has_no_id") : IdentifiableEntity {
    var lastUpdateGdpr: String? = ""
    var enabled: Boolean? = false
    var isValid: Boolean? = false
    /**
     * SerializedName maps the JSON keys filterUserFields and filterCustomFieldsTypes onto these
     * differently named properties.
     */
    @SerializedName("filterUserFields") var filteredUserFields: ArrayList<String>? = ArrayList()
    @SerializedName("filterCustomFieldsTypes") var filteredCustomFieldTypes: ArrayList<String>? = ArrayList()

    fun requireLastUpdateGdpr(): String = lastUpdateGdpr.orEmpty()

    fun requireEnabled(): Boolean = enabled ?: false

    fun requireIsValid(): Boolean = isValid ?: false

    fun requireFilteredUserFields(): ArrayList<String> = filteredUserFields ?: ArrayList()

    fun requireFilteredCustomFieldTypes(): ArrayList<String> = filteredCustomFieldTypes ?: ArrayList()

    /**
     * Date.millis receives an empty string when lastUpdateGdpr is null.
     */
    fun updatedOn(): Long =
        Date.millis(requireLastUpdateGdpr())
}
