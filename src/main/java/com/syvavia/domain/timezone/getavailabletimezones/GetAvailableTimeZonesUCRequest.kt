/*
 * Empty request; listing time zones needs no input parameters.
 */
package com.syvavia.domain.timezone.getavailabletimezones

import com.syvavia.domain.UseCase

class GetAvailableTimeZonesUCRequest : UseCase.Request {
}
