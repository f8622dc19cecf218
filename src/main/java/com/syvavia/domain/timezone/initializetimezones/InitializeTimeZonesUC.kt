/*
 * Passes the requested time zone ids to the repository for initialization. It converts the
 * repository's reactive result with toFlowable so it fits the UseCase contract.
 */
package com.syvavia.domain.timezone.initializetimezones

import com.syvavia.data.timezone.repository.TimeZoneRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class InitializeTimeZonesUC @Inject constructor(
    private val repository : TimeZoneRepository
) : UseCase<InitializeTimeZonesUCRequest,InitialzeTimeZonesUCResult> {
    override fun execute(
        request: InitializeTimeZonesUCRequest
    ): Flowable<InitialzeTimeZonesUCResult> {
        return repository.initializeTimeZones(request.timeZoneIds)
            .toFlowable()
    }
}
