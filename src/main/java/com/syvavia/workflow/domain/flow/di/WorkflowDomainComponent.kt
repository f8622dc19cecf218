/*
 * Dagger component that exposes WorkflowDomain and resolves its repository from this graph, whose
 * only listed module is WorkflowRoomModule.
 */
package com.syvavia.workflow.domain.flow.di

import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule

import dagger.Component

@Component(modules = [(WorkflowRoomModule::class)])
interface WorkflowDomainComponent {
    fun getDomain(): WorkflowDomain
}
