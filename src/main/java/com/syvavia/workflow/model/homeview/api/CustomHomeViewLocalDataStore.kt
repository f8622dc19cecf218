/*
 * Declares the local store for custom home view rows keyed by search query pattern id: rows are
 * written singly, in arrays or as a whole replaced set, and read back as paged lists.
 */
package com.syvavia.workflow.model.homeview.api

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel

interface CustomHomeViewLocalDataStore<T : CustomWorkflowHomeViewModel> {

  fun insertCustomHomeView(entities: Array<T>)

  fun insertCustomHomeView(entity: T)

  fun deleteBySearchQueryPatternId(id: String)

  fun updateCustomHomeView(entity: T)

  fun getCustomHomeViewList(): DataSource.Factory<Int, T>

  fun getCustomHomeViewListBySearchQueryPatternId(
      id: String
  ): DataSource.Factory<Int, T>

  fun getCustomHomeViewListBySearchQueryPatternId(
      id: String,
      status: String
  ): DataSource.Factory<Int, T>

  fun getCustomHomeViewListBySearchQueryPatternId(
      id: String,
      isAwaiting: Boolean
  ): DataSource.Factory<Int, T>

  /**
   * Removes the rows of id, then writes entities in their place.
   */
  fun deleteAndInsert(
      id: String,
      entities: Array<T>
  )
}
