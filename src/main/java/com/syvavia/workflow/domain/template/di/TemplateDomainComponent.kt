/*
 * Dagger component that builds a TemplateDomain from TemplateDomainModule's bindings.
 */
package com.syvavia.workflow.domain.template.di

import dagger.Component

@Component(modules = [TemplateDomainModule::class])
interface TemplateDomainComponent {
    fun templateDomain(): TemplateDomain
}
