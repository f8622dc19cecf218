/*
 * Account entity carrying only an id, defaulting to a placeholder string.
 */
package com.syvavia.core.model.account

import com.syvavia.common.api.IdentifiableEntity

data class Account(
        override var _id: String = "this_entity_has_no_id"
) : IdentifiableEntity
