/*
 * Deletes the home-view entry with the given id through the repository and returns nothing to the
 * caller.
 */
package com.syvavia.workflow.domain.homeview.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain

import javax.inject.Inject

class DeleteHomeViewUseCase @Inject constructor(private val domain: CustomHomeViewDomain) {

  fun execute(id: String) {
    domain.repository.deleteById(id)
  }
}
