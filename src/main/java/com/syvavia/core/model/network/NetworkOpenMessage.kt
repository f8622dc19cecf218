/*
 * Describes an opened network through its latest update, current user, network properties and
 * configuration, each defaulting to an empty instance.
 */
package com.syvavia.core.model.network

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate
import com.syvavia.core.model.network.properties.NetworkProperties

data class NetworkOpenMessage(

    override var _id: String = "this_entity_has_no_id",
    val latestUpdate: NetworkLatestUpdate = NetworkLatestUpdate(),
    val user: User = User(),
    val network: NetworkProperties = NetworkProperties(),
    val configuration: NetworkOpenConfiguration = NetworkOpenConfiguration()

) : IdentifiableEntity {

  /**
   * Holds only the user's _id, empty by default.
   */
  data class User(val _id: String = "")

}
