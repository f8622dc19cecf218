/*
 * Turns forced-logout events for this device's id into a local logout, then re-emits the endpoint
 * the event carried.
 */
package com.syvavia.core.domain.account

import com.syvavia.common.api.Logger
import com.syvavia.core.ClientProperties

import io.reactivex.Flowable

import javax.inject.Inject

class AccountForcedLogout @Inject constructor(
  private val accountDomain: AccountDomain,
  private val accountLogout: AccountLogout) {

  fun execute(logger: Logger, isMultipleNetwork: Boolean, clientProperties: ClientProperties):
    Flowable<String> {
    // Events whose second part is false are dropped. For true events, the endpoint is emitted only
    // after the logout Completable finishes, and a failed logout errors the whole stream.
    return accountDomain.repository.onForcedLogout(clientProperties.deviceId())
      .filter { (_, deviceShouldBeLoggedOut) -> deviceShouldBeLoggedOut }
      .flatMap { (endpoint, _) ->
        accountLogout.execute(logger, isMultipleNetwork).andThen(Flowable.just(endpoint))
      }
  }
}
