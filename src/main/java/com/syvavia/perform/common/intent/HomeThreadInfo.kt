/*
 * Identifies a thread by group type, network id and thread id, serializable for extras.
 */
package com.syvavia.perform.common.intent

import com.syvavia.Models.GroupType
import java.io.Serializable

data class HomeThreadInfo(
  val groupType: GroupType,
  val networkId: String,
  val threadId: String
) : Serializable
