/*
 * Dagger module that includes the Room contact bindings and provides WorkflowContactDomain by
 * wrapping whichever WorkflowContactRepository those bindings supply.
 */
package com.syvavia.workflow.domain.contact.di

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = [WorkflowContactRoomModule::class])
class WorkflowContactDomainModule {

    @Provides
    @Inject
    fun provideDomain(repo: WorkflowContactRepository): WorkflowContactDomain {
        return WorkflowContactDomain(repo)
    }
}
