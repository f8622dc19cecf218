package com.syvavia.core.model.auth.network

import com.syvavia.common.api.IdentifiableEntity

/**
 * Every field has a default, so the class can be built with no arguments. Id defaults to a fixed
 * placeholder, not empty.
 */
data class AuthNetwork(
    // Placeholder id for entities that have not been assigned one yet
    override var _id: String = "this_entity_has_no_id",

    var name: String? = "",

    var logo: String? = "",

    var userCount: Int? = 0,

    var theme_color: String? = "",

    var action_color: String? = "",

    var createdAt: String = "",

    var user: AuthNetworkUser? = null,

    var isSuspended: Boolean = false,

    var isUnread: Boolean = false

) : IdentifiableEntity
