/*
 * Turns check-in/out log records into list items in arrival order and groups consecutive items by
 * session. addAll pairs each log with the one before it in the same batch. mapToItem uses a set of
 * seen group keys, kept until clear, to mark only each group's first item clickable and to show a
 * separator bar on every group but the first. getSection buckets items by the start of their
 * month.
 */
package com.syvavia.presentation.checkin.log

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.presentation.checkin.CheckInPresentation
import org.joda.time.DateTime
import java.util.UUID

class CheckInLogCollection {

    private val list = mutableListOf<CheckInLogItem>()
    private val dateSet = HashSet<String>()

    /**
     * Hands out the live backing list, not a copy, so a caller sees later clear and addAll
     * changes.
     */
    fun getAll() : List<CheckInLogItem> {
        return list
    }

    fun clear() {
        list.clear()
        dateSet.clear()
    }

    /**
     * Returns the epoch millis of the first instant of the month holding the item's timestamp. For
     * example, day 15 at 10:30 maps to day 1 at 00:00 of that same month.
     */
    fun getSection(pos: Int) : Long {
        return floorDateTimeToMonth(DateTime(list[pos].timeStamp)).millis
    }

    fun getCount(): Int {
        return list.size
    }

    fun addAll(logs: List<CheckIOLog>) {

        // The first log of each batch gets no predecessor, and mapToItem treats that like a
        // preceding check_in_2.
        logs.forEachIndexed { index, checkIOLog ->
            var previous: CheckIOLog? = null
            if (index > 0) {
                previous = logs[index - 1]
            }
            list.add(mapToItem(previous, checkIOLog))
        }

    }

    private fun mapToItem(previous: CheckIOLog?, checkIOLog: CheckIOLog) : CheckInLogItem {

        val timeStamp = CheckInPresentation.getLatCheckInTime(checkIOLog.createdAt)
        val checkInAction = CheckInPresentation.getAction(checkIOLog.action).actionName
        val description = checkIOLog.description
        val time = DateTime(checkIOLog.createdAt).millis
        // True for every action except check_in_2. Kotlin's enum valueOf throws if the stored
        // action name is not a CheckIOAction constant.
        val inOut = CheckIOAction.valueOf(checkIOLog.action) != CheckIOAction.check_in_2

        val mapTitle = if(checkIOLog?.selectLocation?.selectedLocationName.isNullOrEmpty()) {
            checkIOLog?.location?.name ?: ""
        } else checkIOLog.selectLocation!!.selectedLocationName
        val mapSubtitle = if(checkIOLog?.selectLocation?.selectedLocationAddr.isNullOrEmpty()) {
            checkIOLog?.location?.addr ?: ""
        } else checkIOLog.selectLocation!!.selectedLocationAddr

        var previousChekInAction : CheckIOAction? = CheckIOAction.check_in_2
        if (previous != null) {
            previousChekInAction = CheckIOAction.valueOf(previous.action)
        }

        var sessionId = checkIOLog.sessionId

        var sessionIdClickable : Boolean
        var shouldDisplaySessionIdBar : Boolean
        if (sessionId == null || sessionId.isEmpty()) {
            sessionIdClickable = false
            shouldDisplaySessionIdBar = false
            // A log without a session that follows a check-in starts its own group
            if (previousChekInAction == CheckIOAction.check_in_2) {
                sessionIdClickable = true
                dateSet.add(UUID.randomUUID().toString())
                shouldDisplaySessionIdBar = dateSet.size > 1
            }
        } else {
            // Example: sessions A, A, B give the first A clickable without a bar (set size 1), the
            // second A neither, and B clickable with a bar (size 2).
            if (!dateSet.contains(sessionId)) {
                dateSet.add(sessionId)
                sessionIdClickable = true
                shouldDisplaySessionIdBar = dateSet.size > 1
            } else {
                sessionIdClickable = false
                shouldDisplaySessionIdBar = false
            }
        }

        val locationNameAbsent = (mapSubtitle.isEmpty() && mapTitle.isEmpty())

        // An empty remark means in range. Any other text must name a CheckIOLocationRemark
        // constant, or valueOf throws.
        val remarkValue: CheckIOLocationRemark = if (checkIOLog.remark.isEmpty()) {
            CheckIOLocationRemark.IN_RANGE
        } else {
            CheckIOLocationRemark.valueOf(checkIOLog.remark)
        }

        val remark = CheckInPresentation.getRemark(checkIOLog.action, remarkValue)

        val isMarkDownShown = remarkValue != CheckIOLocationRemark.IN_RANGE

        val SessionId = if(sessionId.isNullOrEmpty()) "-" else sessionId

        return CheckInLogItem(
                SessionId,
                timeStamp,
                checkInAction,
                mapTitle,
                mapSubtitle,
                description,
                time,
                sessionIdClickable,
                inOut,
                checkIOLog.selectLocation?.selectedLocationId,
                remark,
                isMarkDownShown,
                locationNameAbsent,
                shouldDisplaySessionIdBar
        )

    }

    private fun floorDateTimeToMonth(date : DateTime) : DateTime {
        return date
                .minusMillis(date.millisOfSecond)
                .minusSeconds(date.secondOfMinute)
                .minusMinutes(date.minuteOfHour)
                .minusHours(date.hourOfDay)
                .minusDays(date.getDayOfMonth() - 1)
    }
}
