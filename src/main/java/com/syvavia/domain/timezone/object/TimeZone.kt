/*
 * Domain time zone model; ModelMapper fills its mutable id.
 */
package com.syvavia.domain.timezone.`object`

class TimeZone{
    var id = ""
}
