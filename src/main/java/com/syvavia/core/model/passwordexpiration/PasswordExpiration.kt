/*
 * Entity for a password-expiration reminder, identified only by its id.
 */
package com.syvavia.core.model.passwordexpiration

import com.syvavia.common.api.IdentifiableEntity

class PasswordExpiration(override var _id: String = "this_entity_has_no_id") : IdentifiableEntity
