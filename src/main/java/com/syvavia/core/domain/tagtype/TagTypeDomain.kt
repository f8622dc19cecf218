/*
 * Injectable holder that gives tag type use cases their repository.
 */
package com.syvavia.core.domain.tagtype

import com.syvavia.core.model.tagtype.TagTypeRepository

import javax.inject.Inject

data class TagTypeDomain @Inject constructor(
    internal val tagTypeRepository: TagTypeRepository
)
