/*
 * Supplies a StageHistoryDetailDomain to any Dagger graph that installs this module. It builds the
 * domain from the repository bound by the included Room module, so only this one module needs
 * installing.
 */
package com.syvavia.workflow.domain.history.di

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [StageHistoryDetailRoomModule::class])
class StageHistoryDetailDomainModule {

  @Provides
  @Inject
  fun provideDomain(repo: StageHistoryDetailRepository): StageHistoryDetailDomain {
    return StageHistoryDetailDomain(repo)
  }
}
