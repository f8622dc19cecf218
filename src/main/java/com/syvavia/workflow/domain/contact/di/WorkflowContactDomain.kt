/*
 * Holds the contact repository that the contact use cases reach through this object.
 */
package com.syvavia.workflow.domain.contact.di

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository
import javax.inject.Inject

class WorkflowContactDomain @Inject constructor(
        internal val repository: WorkflowContactRepository)
