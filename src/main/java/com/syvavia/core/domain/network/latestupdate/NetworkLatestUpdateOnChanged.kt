/*
 * Streams the latest-update record as a Flowable, using the same fixed key as
 * NetworkLatestUpdateGet so both address one entity, with no scheduler applied.
 */
package com.syvavia.core.domain.network.latestupdate

import com.syvavia.core.domain.network.NetworkDomain
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate

import io.reactivex.Flowable

import javax.inject.Inject

class NetworkLatestUpdateOnChanged @Inject constructor(
    private val networkDomain: NetworkDomain
) {

  fun execute(): Flowable<NetworkLatestUpdate> {
    return networkDomain.latestUpdateRepository.flowableById("this_entity_has_no_id")
  }
}
