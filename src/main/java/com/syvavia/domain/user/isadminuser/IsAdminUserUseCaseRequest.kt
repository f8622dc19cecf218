/*
 * Holds the user id checked for admin status.
 */
package com.syvavia.domain.user.isadminuser

import com.syvavia.domain.UseCase

class IsAdminUserUseCaseRequest(val userId: String) : UseCase.Request
