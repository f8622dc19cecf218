/*
 * Phone-number entity keyed by _id; both fields default to empty strings.
 */
package com.syvavia.core.model.external.phone

import com.syvavia.common.api.IdentifiableEntity

class ExternalPhone(
    override var _id: String = "",
    var number: String = ""
) : IdentifiableEntity
