/*
 * Holds the user id of the user to fetch.
 */
package com.syvavia.domain.user.getuser

import com.syvavia.domain.UseCase

class GetUserUseCaseRequest(val userId: String) : UseCase.Request
