/*
 * Wraps a SearchQueryPatternRepository so that search query pattern use cases reach it through one
 * injected holder.
 */
package com.syvavia.workflow.domain.querypattern.di

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository

import javax.inject.Inject

class SearchQueryPatternDomain @Inject constructor(
    internal val repository: SearchQueryPatternRepository
)
