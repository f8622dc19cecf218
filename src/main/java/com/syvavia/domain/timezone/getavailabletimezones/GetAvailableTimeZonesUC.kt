/*
 * Streams available time zones as statuses: LOADING first, then for each list the repository
 * emits, NO_DATA_FOUND or DATA_FOUND with entities mapped to TimeZone. concatWith subscribes to
 * the repository only after LOADING is emitted, so subscribers see LOADING before any data.
 */
package com.syvavia.domain.timezone.getavailabletimezones

import com.syvavia.data.timezone.repository.TimeZoneRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.timezone.`object`.TimeZone

import io.reactivex.Flowable

import org.modelmapper.ModelMapper

import javax.inject.Inject

class GetAvailableTimeZonesUC @Inject constructor(private val repository : TimeZoneRepository) : UseCase<GetAvailableTimeZonesUCRequest,GetAvailableTimeZonesUCResult> {

    enum class STATUS {
        LOADING,DATA_FOUND,NO_DATA_FOUND
    }

    override fun execute(
        request: GetAvailableTimeZonesUCRequest
    ): Flowable<GetAvailableTimeZonesUCResult> {

        return Flowable.just(GetAvailableTimeZonesUCResult(STATUS.LOADING))
            .concatWith(
                repository.getAvailableTimeZones()
                    .map {
                        if(it.isEmpty())
                            GetAvailableTimeZonesUCResult(STATUS.NO_DATA_FOUND)
                        else{
                            val result = GetAvailableTimeZonesUCResult(STATUS.DATA_FOUND)

                            // A new mapper is built for each non-empty emission and maps every
                            // entity, in order, into a fresh TimeZone.
                            val modelMapper = ModelMapper()

                            it.forEach {entity ->
                                result.list.add(
                                    modelMapper.map(entity,TimeZone::class.java)
                                )
                            }

                            result
                        }
                    }
            )
    }
}
