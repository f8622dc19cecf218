/*
 * Result of IsAdminUserUseCase; isAdmin stays false unless a found user is a network admin.
 */
package com.syvavia.domain.user.isadminuser

import com.syvavia.domain.UseCase

class IsAdminUserUseCaseResult(val status: IsAdminUserUseCase.Status) : UseCase.Result {
    var isAdmin : Boolean = false
}
