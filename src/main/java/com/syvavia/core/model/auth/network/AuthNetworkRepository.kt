/*
 * Repository that pairs the Room DAO with the HTTP store: it fetches the raw network list over
 * HTTP with a bearer token, and gives its base class the class tokens, clearing and JSON merge it
 * needs.
 */
package com.syvavia.core.model.auth.network

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.core.model.auth.AuthEndpoint
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject
import javax.inject.Inject

private const val BEARER = "Bearer"

class AuthNetworkRepository @Inject constructor(
    private val database: AuthNetworkDatabase,
    private val httpStore: AuthNetworkHttpStore
) : UniqueRepository<AuthNetwork>(database) {

    /**
     * The header is built as "Bearer <token>", so token abc gives "Bearer abc"; the URL comes from
     * FETCH_NETWORKS.fullAddress applied to httpEndpoint.
     */
    fun fetchNetworks(httpEndpoint: String, idToken: String): Single<JsonObject> =
        httpStore.getNetworks(AuthEndpoint.FETCH_NETWORKS.fullAddress(httpEndpoint), "$BEARER $idToken")

    override fun objectClass(): Class<AuthNetwork> {
        return AuthNetwork::class.java
    }

    override fun arrayClass(): Class<Array<AuthNetwork>> {
        return Array<AuthNetwork>::class.java
    }

    override fun clear(): Completable {
        return database.clear()
    }

    /**
     * Only name is taken from the JSON; every other field keeps its value, and the same instance
     * is returned.
     */
    override fun merge(entity: AuthNetwork, json: JSONObject): AuthNetwork {
        entity.name = json.merge(AuthNetwork::name, entity.name)
        return entity
    }
}
