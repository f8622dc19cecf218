/*
 * Holds the user id whose commendation status is requested.
 */
package com.syvavia.domain.commendation.getstatus

import com.syvavia.domain.UseCase

class GetCommendationStatusUseCaseRequest(val userId: String) : UseCase.Request
