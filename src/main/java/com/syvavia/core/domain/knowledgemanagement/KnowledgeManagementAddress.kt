/*
 * Resolves the knowledge management address from the active region's config. It returns the
 * caller's default URL when the region lookup or either require step fails.
 */
package com.syvavia.core.domain.knowledgemanagement

import com.syvavia.core.domain.auth.AuthDomain
import io.reactivex.Single
import javax.inject.Inject

class KnowledgeManagementAddress @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(defaultKMUrl : String) : Single<String> {
        return authDomain.regionRepository.activeSingle()
            .map { region ->
                region.requireConfig()
                    .requireKm()
            }
            .onErrorReturnItem(defaultKMUrl)
    }
}
