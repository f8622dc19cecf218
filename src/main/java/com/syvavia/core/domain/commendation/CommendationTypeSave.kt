/*
 * Replaces all stored commendation types with those in a JSON array. The repository is cleared
 * first, and the write starts only after the clear completes.
 */
package com.syvavia.core.domain.commendation

import io.reactivex.Completable
import javax.inject.Inject
import org.json.JSONArray

class CommendationTypeSave @Inject constructor(private val commendationDomain: CommendationDomain) {

  fun execute(json: JSONArray): Completable {
    return commendationDomain.typeRepository.clear()
        .andThen(commendationDomain.typeRepository.createOrUpdate(json))
  }
}
