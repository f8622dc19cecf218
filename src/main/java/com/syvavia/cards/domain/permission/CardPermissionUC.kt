package com.syvavia.cards.domain.permission

import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.cards.model.permission.model.Action
import com.syvavia.cards.model.permission.model.Possession
import com.syvavia.cards.model.permission.model.Resource
import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * Tells whether the user's role on a card grants an action on a resource. A grant is an entry
 * "action:possession" with at least one attribute under the role and the resource; a grant on
 * "any" covers the user's own too. The grants are the ones InsertPermissionUC stored, else the
 * host's permission config.
 */
class CardPermissionUC {

    fun execute(cardId: String, resource: Resource, action: Action, possession: Possession): Single<Boolean> {
        val client = CardApp.client
        val grants = grants?.let { Single.just(it) } ?: client.cardPermission()
        return client.role(cardId).flatMap { role ->
            grants.map { isGranted(it, role, resource, action, possession) }
        }
    }

    companion object {
        @Volatile
        internal var grants: JsonObject? = null

        internal fun isGranted(grants: JsonObject, role: String, resource: Resource, action: Action, possession: Possession): Boolean {
            val resourceGrants = grants.getAsJsonObject(role)?.getAsJsonObject(resource.apiKey) ?: return false
            return listOf(possession, Possession.ANY).any { granted ->
                val attributes = resourceGrants.get("${action.apiKey}:${granted.apiKey}")
                attributes != null && attributes.isJsonArray && attributes.asJsonArray.size() > 0
            }
        }
    }
}
