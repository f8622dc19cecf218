/*
 * Dagger component that builds a WorkflowContactDomain, taking its repository binding from
 * WorkflowContactRoomModule.
 */
package com.syvavia.workflow.domain.contact.di

import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import dagger.Component

@Component(modules = [WorkflowContactRoomModule::class])
interface WorkflowContactDomainComponent {
    fun getDomain(): WorkflowContactDomain
}
