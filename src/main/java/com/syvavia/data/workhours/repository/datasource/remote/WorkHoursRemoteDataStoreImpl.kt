/*
 * Talks to the server over RxEkoStream. Each request is sent with a WorkHoursRequestAction, and
 * the reply is parsed into a WorkHoursDto by mapToWorkHoursDto, with subscription moved to the io
 * scheduler. Delete reuses the update request.
 */
package com.syvavia.data.workhours.repository.datasource.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.WorkHoursRequestAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.data.workhours.dto.WorkHoursDto
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class WorkHoursRemoteDataStoreImpl : WorkHoursRemoteDataStore {

    override fun getWorkHours(): Single<WorkHoursDto> {
        return RxEkoStream.send(WorkHoursRequestAction.GET_WORK_HOURS_SETTINGS)
            .map { mapToWorkHoursDto(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun updateWorkHours(workHours: WorkHoursDto): Single<WorkHoursDto> {
        // This changes the caller's object, so after the call its lastUpdate is null as well.
        workHours.lastUpdate = null

        return RxEkoStream.send(WorkHoursRequestAction.UPDATE_WORK_HOURS_SETTINGS, workHours)
            .map { mapToWorkHoursDto(it) }
            .subscribeOn(Schedulers.io())
    }

    // Deleting is done by sending disabled, empty settings.
    override fun deleteWorkHours(): Single<WorkHoursDto> {
        // The result is the server's reply to that update, not an empty value.
        return updateWorkHours(
            workHours = WorkHoursDto().apply {
                enabled = false
                workTimeStart = null
                workTimeEnd = null
                timezone = null
                lastUpdate = null
            }
        )
    }

    /**
     * Any parse failure, wrong result type or null result gives an error instead of default
     * settings, so callers can tell a bad reply from empty settings.
     */
    private fun mapToWorkHoursDto(result: RxRpcCallback.Result): WorkHoursDto {
        return try {
            // A result1 that is not a JSONObject throws ClassCastException, which is caught and
            // wrapped below.
            Gson().fromJson((result.result1.get() as JSONObject).toString(), WorkHoursDto::class.java)
                ?: throw IllegalStateException("Empty work hours reply")
        } catch (throwable: Throwable) {
            // The empty-reply exception above is caught here too, so it reaches callers as the
            // cause of this one.
            throw IllegalStateException("Unreadable work hours reply", throwable)
        }
    }
}
