/*
 * A use case built by injection with the contact domain, offering a single execute entry point
 * that takes no arguments and returns nothing.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain

import javax.inject.Inject

class LoadWorkflowContactListFromServerUseCase @Inject constructor(private val domain: WorkflowContactDomain) {

    fun execute() {
    }
}
