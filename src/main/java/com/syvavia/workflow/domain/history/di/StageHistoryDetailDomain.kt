/*
 * Wraps the history repository in one injectable object so the stage-history use cases reach it
 * through a shared dependency.
 */
package com.syvavia.workflow.domain.history.di

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository

import javax.inject.Inject

class StageHistoryDetailDomain @Inject constructor(internal val repository: StageHistoryDetailRepository)
