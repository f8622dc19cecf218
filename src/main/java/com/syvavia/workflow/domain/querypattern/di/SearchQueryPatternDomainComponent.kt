/*
 * Dagger component that builds SearchQueryPatternDomain from the bindings in
 * SearchQueryPatternRoomModule and exposes it through domain.
 */
package com.syvavia.workflow.domain.querypattern.di

import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule

import dagger.Component

@Component(modules = [SearchQueryPatternRoomModule::class])
interface SearchQueryPatternDomainComponent {

    val domain: SearchQueryPatternDomain
}
