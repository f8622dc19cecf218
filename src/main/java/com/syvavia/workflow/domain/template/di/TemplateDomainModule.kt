/*
 * Dagger module that provides TemplateDomain from a TemplateRepository. It pulls in
 * TemplateRoomModule so that module's bindings sit in the same graph.
 */
package com.syvavia.workflow.domain.template.di

import com.syvavia.workflow.model.template.api.TemplateRepository
import com.syvavia.workflow.model.template.impl.TemplateRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [TemplateRoomModule::class])
class TemplateDomainModule{

    @Provides
    @Inject
    fun provideDomain(repo: TemplateRepository): TemplateDomain {
        return TemplateDomain(repo)
    }
}
