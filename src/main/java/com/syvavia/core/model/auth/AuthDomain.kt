/*
 * Models a domain record whose name and id are read from the JSON keys domain and ad_domain, with
 * null-safe accessors.
 */
package com.syvavia.core.model.auth

import com.syvavia.common.api.IdentifiableEntity
import com.google.gson.annotations.SerializedName

class AuthDomain(override var _id: String): IdentifiableEntity {

    /**
     * The no-argument constructor gives a placeholder id.
     */
    constructor(): this("this_entity_has_no_id")

    @SerializedName("domain")
    var domainName: String? = ""

    @SerializedName("ad_domain")
    var domainId: String? = ""

    fun requireDomainName() = domainName ?: ""

    fun requireDomainId() = domainId ?: ""
}
