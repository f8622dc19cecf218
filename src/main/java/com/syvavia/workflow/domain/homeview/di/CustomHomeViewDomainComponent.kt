/*
 * Dagger component exposing a CustomHomeViewDomain, built with the repository bound in
 * CustomHomeViewRoomModule.
 */
package com.syvavia.workflow.domain.homeview.di

import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule

import dagger.Component

@Component(modules = [CustomHomeViewRoomModule::class])
interface CustomHomeViewDomainComponent {
  val domain: CustomHomeViewDomain
}
