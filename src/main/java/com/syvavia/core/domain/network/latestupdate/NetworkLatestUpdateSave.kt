/*
 * Hands a latest-update record to the repository's createOrReplace and returns that Completable
 * unchanged, with no scheduler set, so the caller picks the thread.
 */
package com.syvavia.core.domain.network.latestupdate

import com.syvavia.core.domain.network.NetworkDomain
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate

import io.reactivex.Completable

import javax.inject.Inject

class NetworkLatestUpdateSave @Inject constructor(
    private val networkDomain: NetworkDomain
) {

  fun execute(update: NetworkLatestUpdate): Completable {
    return networkDomain.latestUpdateRepository.createOrReplace(update)
  }
}
