/*
 * Performs logout in two phases. First it erases local tokens and account data, then it runs a
 * remote logout and socket disconnect in the background.
 */
package com.syvavia.core.domain.account

import com.syvavia.common.api.Logger
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.common.rx.ErrorConsumer
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.socket.SocketDomain

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AccountLogout @Inject constructor(
  private val authDomain: AuthDomain,
  private val socketDomain: SocketDomain,
  private val accountDomain: AccountDomain) {

  fun execute(logger: Logger, isMultipleNetwork: Boolean): Completable {
    // The three local steps run concurrently, with no guaranteed order. The remote phase starts
    // only if all three succeed.
    return Completable.mergeArray(
      authDomain.tokenRepository.clear(),
      accountDomain.repository.erase(),
      authDomain.tokenRepository.erase())
      .doOnComplete { executeRemoteLogout(logger, isMultipleNetwork) }
  }

  /**
   * Fire-and-forget: the returned Disposable is discarded, so execute's Completable has already
   * completed before this finishes. The socket disconnects only after the remote logout completes.
   * Errors only reach the logger.
   */
  private fun executeRemoteLogout(logger: Logger, isMultipleNetwork: Boolean): Disposable =
    accountDomain.repository.logout(isMultipleNetwork)
      .andThen(socketDomain.repository.disconnect(NetworkDisconnectionReason.USER_LOGGED_OUT))
      .subscribe(EmptyConsumer<Any>(), ErrorConsumer(logger))
}
