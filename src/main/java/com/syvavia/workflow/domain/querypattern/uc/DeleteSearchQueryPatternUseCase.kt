/*
 * Deletes a search query pattern by passing the id straight to the repository's deleteById, adding
 * no result or error handling of its own.
 */
package com.syvavia.workflow.domain.querypattern.uc

import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomain

import javax.inject.Inject

class DeleteSearchQueryPatternUseCase @Inject constructor(
    private val domain: SearchQueryPatternDomain
) {

    fun execute(id:String) {
        domain.repository.deleteById(id)
    }
}
