/*
 * Dagger component over the Room module; getDomain builds the directory domain through its
 * injectable constructor.
 */
package com.syvavia.workflow.domain.directory.di

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule

import dagger.Component

@Component(modules = arrayOf(
    WorkflowDirectoryRoomModule::class))
interface WorkflowDirectoryDomainComponent {

    fun getDomain(): WorkflowDirectoryDomain

}
