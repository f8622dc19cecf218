/*
 * Fetches a token over HTTP, saves it in Room, and reads it back. All tokens share one fixed id,
 * so one stored row is overwritten by each refresh.
 */
package com.syvavia.core.model.auth.amitysctoken

import com.syvavia.common.CommonField
import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.core.ClientProperties
import com.syvavia.core.model.auth.AuthEndpoint

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

class AuthAmitySCTokenRepository @Inject constructor(
        private val database: AuthAmitySCTokenDatabase,
        private val httpStore: AuthAmitySCTokenHttpStore) :
        UniqueRepository<AuthAmitySCToken>(database) {

    /**
     * The steps run in order: the POST, then the save, then the read from the database. If no row
     * exists at the end, toSingle fails with NoSuchElementException.
     */
    fun freshAmitySCToken(cp: ClientProperties, httpEndpoint: String): Single<AuthAmitySCToken> {
        return httpStore.requestToken(
                url = AuthEndpoint.FETCH_AMITY_SC_TOKEN.fullAddress(httpEndpoint),
                deviceId = cp.deviceId(),
                deviceType = cp.deviceType(),
                appId = cp.appId(),
                deviceVersion = cp.deviceVersion(),
                deviceModel = cp.deviceModel())
                .flatMapCompletable { json ->
                    val updated = JSONObject()
                    // This uses the same fixed id as the entity's no-argument constructor, so each
                    // fetch targets the one row that currentAmitySCToken reads.
                    updated.put(CommonField.Id.fieldName, "this_entity_has_no_id")
                    // The key is taken from the property name, so merge below finds it. The value
                    // is the response's "token" field read as a string.
                    updated.put(AuthAmitySCToken::accessToken.name, json.get("token").asString)
                    createOrUpdate(updated) }
                .andThen(database.currentAmitySCToken().toSingle())
    }

    /**
     * Completes empty when no token has been saved yet or after clear.
     */
    fun currentAmitySCToken(): Maybe<AuthAmitySCToken> {
        return database.currentAmitySCToken()
    }

    override fun arrayClass(): Class<Array<AuthAmitySCToken>> {
        return Array<AuthAmitySCToken>::class.java
    }

    override fun objectClass(): Class<AuthAmitySCToken> {
        return AuthAmitySCToken::class.java
    }

    /**
     * Only accessToken is merged from the JSON. The current value is passed as the fallback for
     * json.merge.
     */
    override fun merge(entity: AuthAmitySCToken, json: JSONObject): AuthAmitySCToken {
        entity.accessToken = json.merge(AuthAmitySCToken::accessToken, entity.accessToken)
        return entity
    }

    override fun clear(): Completable {
        return database.clear()
    }

}
