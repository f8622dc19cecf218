/*
 * Result carrying the current date-time already formatted as text.
 */
package com.syvavia.domain.datetime

import com.syvavia.domain.UseCase

class GetCurrentDateTimeUCResult(
        val dateTime: String
) : UseCase.Result
