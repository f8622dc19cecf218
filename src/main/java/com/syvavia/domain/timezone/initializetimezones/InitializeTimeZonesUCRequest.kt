/*
 * Request carrying the time zone ids the repository should initialize.
 */
package com.syvavia.domain.timezone.initializetimezones

import com.syvavia.domain.UseCase

class InitializeTimeZonesUCRequest(val timeZoneIds : List<String>) : UseCase.Request {
}
