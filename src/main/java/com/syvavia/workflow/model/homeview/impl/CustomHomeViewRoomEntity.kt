/*
 * Maps the custom home view model to the Room table custom_home_view.
 */
package com.syvavia.workflow.model.homeview.impl

import androidx.room.Entity
import androidx.room.Index

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel

/**
 * The composite key allows one row per workflow per search pattern, so the same workflow may sit
 * under several patterns.
 */
@Entity(
    tableName = "custom_home_view",
    indices = [
      Index(
          name = "index_custom_home_view_searchQueryPatternId_workflowId",
          value = ["searchQueryPatternId", "workflowId"],
          unique = true
      )
    ],
    primaryKeys = ["searchQueryPatternId", "workflowId"]
)
class CustomHomeViewRoomEntity : CustomWorkflowHomeViewModel()
