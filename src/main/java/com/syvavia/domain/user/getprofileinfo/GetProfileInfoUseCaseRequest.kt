/*
 * Holds the user id whose profile info is requested.
 */
package com.syvavia.domain.user.getprofileinfo

import com.syvavia.domain.UseCase

class GetProfileInfoUseCaseRequest(val userId: String) : UseCase.Request
