/*
 * Empty request; fetching the current date-time needs no input.
 */
package com.syvavia.domain.datetime

import com.syvavia.domain.UseCase

class GetCurrentDateTimeUCRequest : UseCase.Request
