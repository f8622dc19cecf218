/*
 * Turns each current date-time from the repository into a result holding it formatted as full date
 * and time text.
 */
package com.syvavia.domain.datetime

import com.syvavia.data.datetime.DateTimeRepository
import com.syvavia.domain.UseCase
import com.syvavia.eko.Utils.DateFormatterV2
import io.reactivex.Flowable
import javax.inject.Inject

class GetCurrentDateTimeUC @Inject constructor(
        private val repository: DateTimeRepository
) : UseCase<GetCurrentDateTimeUCRequest, GetCurrentDateTimeUCResult> {

    override fun execute(request: GetCurrentDateTimeUCRequest): Flowable<GetCurrentDateTimeUCResult> {
        return repository.getCurrentDateTime()
                .map {
                    // The value's millis go through the shared full date-time formatter, giving
                    // one result per repository emission.
                    GetCurrentDateTimeUCResult(
                            DateFormatterV2.DATE_TIME_FULL.format(it.millis)
                    )
                }
    }
}
