/*
 * Holds the user id compared against the current user.
 */
package com.syvavia.domain.user.isusermyself

import com.syvavia.domain.UseCase

class IsUserMySelfUseCaseRequest(val userId: String) : UseCase.Request
