/*
 * Dagger component that builds a StageHistoryDetailDomain, taking the repository it needs from the
 * bindings in StageHistoryDetailRoomModule.
 */
package com.syvavia.workflow.domain.history.di

import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule

import dagger.Component

@Component(modules = [StageHistoryDetailRoomModule::class])
interface StageHistoryDetailDomainComponent {
  val domain: StageHistoryDetailDomain
}
