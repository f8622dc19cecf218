/*
 * Result type with no fields for the initialize use case.
 */
package com.syvavia.domain.timezone.initializetimezones

import com.syvavia.domain.UseCase

class InitialzeTimeZonesUCResult : UseCase.Result {
}
