/*
 * Holds the directory repository for the directory use cases; internal limits access to the same
 * Kotlin module.
 */
package com.syvavia.workflow.domain.directory.di

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository

import javax.inject.Inject

class WorkflowDirectoryDomain @Inject constructor(internal val repository: WorkflowDirectoryRepository)
