/*
 * Empty marker request for GetWorkHoursUseCase, which reads nothing from it.
 */
package com.syvavia.domain.workhours.getworkhours

import com.syvavia.domain.UseCase

class GetWorkHoursUseCaseRequest : UseCase.Request
