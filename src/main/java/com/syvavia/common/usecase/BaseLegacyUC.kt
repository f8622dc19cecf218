/*
 * Default helpers for legacy use cases. They build skip/limit paging options and unwrap RPC
 * results by casting result1's value. They can also write that value into Realm inside a
 * transaction as a Completable.
 */
package com.syvavia.common.usecase

import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

interface BaseLegacyUC {

  fun getOptions(skip: Int, limit: Int): Map<String, Any> = mapOf(
      SKIP_KEY to skip,
      LIMIT_KEY to limit
  )

  /**
   * The value from mapResults is handed, along with the transaction's Realm, to realmAction within
   * EkoRealmTransaction.executeAsCompletable.
   */
  fun <T> Single<RxRpcCallback.Result>.flatMapToRealmCompletable(realmAction: (Realm, T) -> Unit)
      : Completable = mapResults<T>()
          .flatMapCompletable { EkoRealmTransaction.executeAsCompletable { realm -> realmAction(realm, it) } }

  @Suppress("UNCHECKED_CAST")
  fun <T> Single<RxRpcCallback.Result>.mapResults(): Single<T> = map { result -> result.result1.get() as T }

  companion object {
    const val LIMIT_KEY = "limit"
    const val SKIP_KEY = "skip"
  }
}
