/*
 * Result carrying the load status and, for DATA_FOUND, the mapped time zones.
 */
package com.syvavia.domain.timezone.getavailabletimezones

import com.syvavia.domain.UseCase
import com.syvavia.domain.timezone.`object`.TimeZone

class GetAvailableTimeZonesUCResult(val status : GetAvailableTimeZonesUC.STATUS) : UseCase.Result {
    var list : MutableList<TimeZone> = mutableListOf()
}
