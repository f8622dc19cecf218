package com.syvavia.cards.domain.permission

import com.google.gson.JsonObject
import io.reactivex.Completable

/**
 * Stores the permission grants of the config (role -> resource -> "action:possession" ->
 * attributes) for CardPermissionUC; a later insert replaces the earlier grants.
 */
class InsertPermissionUC {

    fun execute(grants: JsonObject): Completable {
        return Completable.fromAction { CardPermissionUC.grants = grants.deepCopy() }
    }
}
