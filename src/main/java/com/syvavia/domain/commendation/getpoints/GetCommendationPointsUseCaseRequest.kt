/*
 * Holds the user id whose commendation points are requested.
 */
package com.syvavia.domain.commendation.getpoints

import com.syvavia.domain.UseCase

class GetCommendationPointsUseCaseRequest(val userId: String) : UseCase.Request
