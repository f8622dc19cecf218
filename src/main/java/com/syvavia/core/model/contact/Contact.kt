/*
 * Holds a person's name, position, avatar and email and derives display names from them. Each
 * display name falls back from names to the email that privacy settings allow, then to a fixed
 * placeholder.
 */
package com.syvavia.core.model.contact

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.core.model.privacy.settings.PrivacySettings

open class Contact(override var _id: String) : IdentifiableEntity {

    /**
     * Lets the class be built with no arguments; the id is then a fixed placeholder string.
     */
    constructor() : this("this_entity_has_no_id")

    var firstname: String? = ""
    var lastname: String? = ""
    var position: String? = ""
    var avatar: String? = ""
    var email: String? = ""
    // fullName is computed on the fly

    fun requireFirstName() = firstname.orEmpty()
    fun requireLastName() = lastname.orEmpty()
    fun requirePosition() = position.orEmpty()
    fun requireAvatar() = avatar.orEmpty()
    /**
     * Email is returned only when the filtered user fields contain "email"; otherwise the result
     * is an empty string, which the name helpers treat as absent.
     */
    fun requireEmail(privacySettings: PrivacySettings) = if (privacySettings.requireFilteredUserFields().contains("email")) email.orEmpty() else ""

    fun fullName(privacySettings: PrivacySettings): String {
        // With both names empty, falls back to the allowed email, then to "Unknown Name"; with
        // only one name set, the other slot stays empty, e.g. "Ana" and no last name gives "Ana "
        // with a trailing space.
        return if (requireFirstName().isEmpty() && requireLastName().isEmpty()) {
            if (requireEmail(privacySettings).isNotEmpty()) requireEmail(privacySettings) else "Unknown Name"
        } else {
            "${requireFirstName()} ${requireLastName()}"
        }
    }

    /**
     * Takes the first non-empty value among first name, last name and allowed email, then the
     * placeholder.
     */
    fun shortName(privacySettings: PrivacySettings): String {
        return if (requireFirstName().isNotEmpty()) {
            requireFirstName()
        } else if (requireLastName().isNotEmpty()){
            requireLastName()
        } else if (requireEmail(privacySettings).isNotEmpty()) {
            requireEmail(privacySettings)
        } else {
            "Unknown Name"
        }
    }

}
