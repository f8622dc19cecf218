package com.syvavia.checkin.repository.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.checkin.entity.CheckIOAction

// Entity to save last check-in/out action.
@Entity
data class CheckIOLastAction(
  @PrimaryKey
  override var _id: String = "no_id",
  val action: CheckIOAction = CheckIOAction.check_out_2,
  val sessionId: String? = "",
  val latitude: Double = 0.0,
  val longitude: Double = 0.0,
  val addressTitle: String = "",
  val addressDetails: String = "",
  val locationId: String = "",
  val checkIOLog: CheckIOLog? = null
) : CheckIOUniqueEntity
