/*
 * Empty marker request for the delete-work-hours use case, with no parameters.
 */
package com.syvavia.domain.workhours.deleteworkhours

import com.syvavia.domain.UseCase

class DeleteWorkHoursUseCaseRequest : UseCase.Request
