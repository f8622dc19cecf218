/*
 * Provides a CustomHomeViewDomain to Dagger graphs that install this module. It builds the domain
 * from the repository that the included Room module binds.
 */
package com.syvavia.workflow.domain.homeview.di

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [CustomHomeViewRoomModule::class])
class CustomHomeViewDomainModule {

  @Provides
  @Inject
  fun provideDomain(repo: CustomHomeViewRepository): CustomHomeViewDomain {
    return CustomHomeViewDomain(repo)
  }
}
