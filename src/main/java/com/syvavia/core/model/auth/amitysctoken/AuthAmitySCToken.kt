/*
 * Holds one access token as a Room entity keyed by _id; the no-argument constructor fills in a
 * fixed placeholder id.
 */
package com.syvavia.core.model.auth.amitysctoken

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.syvavia.common.api.IdentifiableEntity

@Entity(primaryKeys = ["_id"])
data class AuthAmitySCToken(
        @ColumnInfo(name = "_id") override var _id: String) : IdentifiableEntity {

    var accessToken = ""

    constructor() : this("this_entity_has_no_id")

}
