/*
 * Fetches networks from the default endpoint using an id token, then parses the JSON reply. Any
 * embedded user is saved with the registration token to the id-token repository, and any network
 * list is stored and then emitted. The user update completes before the networks are stored, and
 * an error there skips storing them. With no networks array the result is empty.
 */
package com.syvavia.core.domain.auth.network

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.idtoken.AuthUser
import com.syvavia.core.model.auth.network.AuthNetwork
import com.google.common.collect.FluentIterable
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class AuthNetworkGet @Inject constructor(private val authDomain: AuthDomain) {
  fun execute(
      cp: ClientProperties,
      idToken: String
  ): Maybe<List<AuthNetwork>> {
    return authDomain.networkRepository
        .fetchNetworks(cp.defaultHttpEndpoint(), idToken)
        .flatMapMaybe {
          // This is null when the key is absent, and it is still passed on whenever a user is
          // present.
          val registrationToken = it.get("registrationToken")?.asString
          val user = it.getAsJsonObject("user")?.let { json ->
            Gson().fromJson(json, AuthUser::class.java)
          }
          val networks = it.getAsJsonArray("networks")?.let { array ->
            FluentIterable.from(array)
                .transform { jsonElement -> Gson().fromJson(jsonElement, AuthNetwork::class.java) }
                .toList()
          }

          (if (user != null) authDomain.idTokenRepository.updateRegistrationToken(registrationToken = registrationToken, user = user) else Completable.complete())
              .andThen(
                  if (networks != null) {
                    authDomain.networkRepository.createOrReplace(networks)
                        .andThen(Maybe.just(networks))
                  } else Maybe.empty()
              )
        }
  }
}
