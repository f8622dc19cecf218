/*
 * Replaces all stored tag types with those parsed from a JSON array.
 */
package com.syvavia.core.domain.tagtype

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONArray

class TagTypesSaveFromJson @Inject constructor(
    private val domain: TagTypeDomain
) {
    /**
     * The clear completes before the write is subscribed.
     */
    fun execute(jsonArray: JSONArray): Completable =
        domain.tagTypeRepository.clear()
            .andThen(domain.tagTypeRepository.createOrUpdate(jsonArray))
}
