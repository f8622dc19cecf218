/*
 * Fetches startup auth data through the token repository and saves it into three stores: domains,
 * regions and a global sign-in config. The three saves run at the same time, and the whole chain
 * is subscribed on the IO scheduler. When a key is missing from the payload, an empty array or
 * object is used, so that store is still cleared and left empty. The region save reads the
 * previously active region before it clears the store. It then marks the matching endpoint in the
 * new payload as active, and marks the endpoint whose id equals the payload's default id as
 * default.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.ClientProperties
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class AuthStartupParamsSync
@Inject constructor(
  private val authDomain: AuthDomain
) {

  fun execute(clientProperties: ClientProperties): Completable {
    return authDomain.tokenRepository.startupDataSync(clientProperties)
        .flatMapCompletable(::save)
        .subscribeOn(Schedulers.io())
  }

  private fun save(jsonObject: JSONObject): Completable {
    // mergeArray subscribes to all three saves at once, so they run in no fixed order, and the
    // first error ends the Completable.
    return Completable.mergeArray(
        clearAndCreateDomains(jsonObject.optJSONArray(Key.Domains) ?: JSONArray()),
        clearAndCreateRegions(jsonObject.optJSONObject(Key.Regions) ?: JSONObject()),
        clearAndCreateSAMLConfig(jsonObject)
    )
  }

  private fun clearAndCreateDomains(jsonArray: JSONArray): Completable {
    // Clearing first means that domains absent from the new payload do not survive.
    return authDomain.domainRepository.clear()
        .andThen(authDomain.domainRepository.createOrUpdate(jsonArray))
  }

  private fun clearAndCreateSAMLConfig(jsonObject: JSONObject): Completable {
    // Absent flags default to false, except username/password and forget-password, which default
    // to true.
    return authDomain.globalRepository.createOrReplace(
        AuthGlobalConfig(
            googleSSOEnabled = jsonObject.optBoolean(Key.GoogleSSOEnabled, false),
            oneSSOEnabled = jsonObject.optBoolean(Key.OneSSOEnabled, false),
            samlUrl = jsonObject.optString(Key.SAMLUrl),
            idpSSOEnabled = jsonObject.optBoolean(Key.IdpSSOEnabled, false),
            usernamePasswordEnabled = jsonObject.optBoolean(Key.UsernamePasswordEnabled, true),
            signUpEnabled = jsonObject.optBoolean(Key.SignUpEnabled, false),
            forgetPasswordEnabled = jsonObject.optBoolean(Key.ForgetPasswordEnabled, true)
        )
    )
  }

  private fun clearAndCreateRegions(jsonObject: JSONObject): Completable {
    // The active region must be read before clear() runs, or it would be lost. If the read fails,
    // a blank AuthRegion is used, and the default id is chosen instead.
    return authDomain.regionRepository.activeSingle()
        .onErrorReturnItem(AuthRegion())
        .flatMap { lastSignedInRegion ->
          authDomain.regionRepository.clear()
              .andThen(Single.just(lastSignedInRegion))
        }
        .map { lastSignedInRegion -> decorateRegionWithCustomValues(jsonObject, lastSignedInRegion) }
        .flatMapCompletable(authDomain.regionRepository::createOrUpdate)
  }

  private fun decorateRegionWithCustomValues(
    jsonObject: JSONObject,
    lastActiveRegion: AuthRegion
  ): JSONArray {
    // apply edits the endpoint objects in place and returns the same array.
    return (jsonObject.optJSONArray(Key.Endpoint) ?: JSONArray()).apply {
      decorateEndpointsArray(
          endpoints = this,
          defaultRegionId = jsonObject.optString(Key.Default) ?: "",
          lastActiveRegion = lastActiveRegion
      )
    }
  }

  private fun decorateEndpointsArray(
    endpoints: JSONArray,
    defaultRegionId: String,
    lastActiveRegion: AuthRegion
  ) {
    // For example, with default "eu" and a last active id "us", the endpoint with id "eu" gets
    // default=true, and the one whose id or code is "us" gets active=true.
    val activeRegionReference = activeRegionReference(lastActiveRegion, defaultRegionId)

    val length = endpoints.length()
    var index = 0
    // The guard is needed because do-while runs its body once before checking, and
    // optJSONObject(0) on an empty array would still be called.
    if (length > 0) {
      do {
        // Entries that are not JSON objects yield null and are skipped.
        val endpoint = endpoints.optJSONObject(index++)
        if (endpoint != null) {
          markRegionAsDefault(endpoint, defaultRegionId)
          markRegionAsActive(endpoint, activeRegionReference)
        }
      } while (index < length)
    }
  }

  private fun markRegionAsDefault(endpoint: JSONObject, defaultRegionId: String) {
    if (endpoint.optString(Key.Id) == defaultRegionId) {
      endpoint.put(
          Key.Default,
          true
      )
    }
  }

  private fun markRegionAsActive(endpoint: JSONObject, activeRegionReference: String) {
    // The stored region id is compared against both the code and the id of each endpoint.
    if (endpoint.optString(Key.Code) == activeRegionReference ||
        endpoint.optString(Key.Id) == activeRegionReference) {
      endpoint.put(
          Key.Active,
          true
      )
    }
  }

  private fun activeRegionReference(
    lastActiveRegion: AuthRegion,
    defaultRegionId: String
  ): String {
    // A region without a stored id has never been signed into, so fall back to the default
    return if (lastActiveRegion._id != "this_entity_has_no_id") {
      lastActiveRegion._id
    } else {
      defaultRegionId
    }
  }

  // JSON field names read from the payload; Default and Active are also written back onto
  // endpoints as true.
  object Key {
    const val Domains = "domains"
    const val Id = "id"
    const val Code = "code"
    const val Active = "active"
    const val Name = "name"
    const val GoogleSSOEnabled = "google_sso_shown"
    const val OneSSOEnabled = "one_sso_shown"
    const val SAMLUrl = "saml_url"
    const val IdpSSOEnabled = "idp_sso_shown"

    const val UsernamePasswordEnabled = "username_password_shown"
    const val SignUpEnabled = "sign_up_shown"
    const val ForgetPasswordEnabled = "forget_password_shown"

    const val Regions = "regions"
    const val Endpoint = "endpoint"
    const val Default = "default"
  }
}
