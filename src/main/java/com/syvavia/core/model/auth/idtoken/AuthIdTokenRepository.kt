/*
 * Stores auth id-token data (id token, expiry, nonce, state, access token, registration token and
 * user) by building partial JSONObjects and passing them to the inherited createOrUpdate. merge
 * overrides the base hook that folds such JSON into an existing AuthIdToken field by field. Each
 * update method sets the same fixed id and only the keys it knows, so token updates and
 * registration updates carry different fields. Reads and clearing go straight to the database.
 */
package com.syvavia.core.model.auth.idtoken

import com.syvavia.common.CommonField
import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.common.extension.mergeObject
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import org.json.JSONObject

class AuthIdTokenRepository @Inject constructor(
    private val database: AuthIdTokenDatabase
) : UniqueRepository<AuthIdToken>(
    database
) {

    /**
     * objectClass and arrayClass give the base class the class tokens for a single entity and for
     * an array of entities.
     */
    override fun objectClass() = AuthIdToken::class.java

    override fun arrayClass() = Array<AuthIdToken>::class.java

    /**
     * Each scalar field is reassigned from json.merge, given its property and current value, and
     * the same mutated entity is returned.
     */
    override fun merge(entity: AuthIdToken, json: JSONObject): AuthIdToken {
        entity.idToken = json.merge(
            AuthIdToken::idToken,
            entity.idToken
        )
        entity.idTokenExpiresIn = json.merge(
            AuthIdToken::idTokenExpiresIn,
            entity.idTokenExpiresIn
        )
        entity.nonce = json.merge(
            AuthIdToken::nonce,
            entity.nonce
        )
        entity.state = json.merge(
            AuthIdToken::state,
            entity.state
        )
        entity.accessToken = json.merge(
            AuthIdToken::accessToken,
            entity.accessToken
        )
        entity.registrationToken = json.merge(
            AuthIdToken::registrationToken,
            entity.registrationToken
        )
        // mergeObject may yield a JSONObject, which is parsed into AuthUser through gson from its
        // string form, or another value, which is cast to AuthUser and becomes null if it is not
        // one.
        entity.user = json.mergeObject(
            AuthIdToken::user,
            entity.user
        ).let { user ->
            if (user is JSONObject) gson.fromJson(user.toString(), AuthUser::class.java) else user as? AuthUser
        }
        return entity
    }

    /**
     * Writes token, expiry, state and access token but puts no nonce key.
     */
    fun updateIdToken(
        idToken: String,
        idTokenExpiresIn: Long,
        authState: String,
        accessToken: String
    ) : Completable {

        val json = JSONObject().apply {
            // All three update methods write this same fixed id value, so they all key on one id.
            put(CommonField.Id.fieldName, "this_entity_has_no_id")
            put(AuthIdToken::idToken.name, idToken)
            put(AuthIdToken::idTokenExpiresIn.name, idTokenExpiresIn)
            put(AuthIdToken::state.name, authState)
            put(AuthIdToken::accessToken.name, accessToken)
        }

        return createOrUpdate(json)
    }

    /**
     * Same as the four-argument overload, plus the nonce.
     */
    fun updateIdToken(
        idToken: String,
        idTokenExpiresIn: Long,
        nonce: String,
        authState: String,
        accessToken: String
    ) : Completable {

        val json = JSONObject().apply {
            put(CommonField.Id.fieldName, "this_entity_has_no_id")
            put(AuthIdToken::idToken.name, idToken)
            put(AuthIdToken::idTokenExpiresIn.name, idTokenExpiresIn)
            put(AuthIdToken::nonce.name, nonce)
            put(AuthIdToken::state.name, authState)
            put(AuthIdToken::accessToken.name, accessToken)
        }

        return createOrUpdate(json)
    }

    fun updateRegistrationToken(
        registrationToken: String?,
        user: AuthUser
    ) : Completable {

        val json = JSONObject().apply {
            put(CommonField.Id.fieldName, "this_entity_has_no_id")
            // Under org.json put semantics a null registrationToken removes the key, so the JSON
            // then carries no registrationToken entry.
            put(AuthIdToken::registrationToken.name, registrationToken)
            // The user goes in as an AuthUser object rather than a JSONObject.
            put(AuthIdToken::user.name, user)
        }

        return createOrUpdate(json)
    }

    /**
     * Reading and clearing skip JSON merging and call the database directly.
     */
    fun currentIdToken(): Maybe<AuthIdToken> = database.currentIdToken()

    override fun clear(): Completable = database.clear()
}
