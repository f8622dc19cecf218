/*
 * Bundles the WorkflowRepository so use cases receive it as one injected dependency.
 */
package com.syvavia.workflow.domain.flow.di

import com.syvavia.workflow.model.flow.api.WorkflowRepository

import javax.inject.Inject

class WorkflowDomain @Inject constructor(internal val repository: WorkflowRepository)
