/*
 * Calls the template repository's delete, which takes no arguments, and returns nothing to the
 * caller.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain

import javax.inject.Inject

class DeleteTemplateUseCase @Inject constructor(private val domain: TemplateDomain) {

    fun execute() {
        domain.repository.delete()
    }
}
