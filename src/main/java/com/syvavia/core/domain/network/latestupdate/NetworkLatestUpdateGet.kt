/*
 * Reads the latest-update record once as a Single, with no scheduler set here, so the caller
 * chooses the thread.
 */
package com.syvavia.core.domain.network.latestupdate

import com.syvavia.core.domain.network.NetworkDomain
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate

import io.reactivex.Single

import javax.inject.Inject

class NetworkLatestUpdateGet @Inject constructor(
    private val networkDomain: NetworkDomain
) {

  fun execute(): Single<NetworkLatestUpdate> {
    // A fixed key is used instead of an argument, so every call addresses the same entity that
    // NetworkLatestUpdateOnChanged watches.
    return networkDomain.latestUpdateRepository.singleById("this_entity_has_no_id")
  }
}
