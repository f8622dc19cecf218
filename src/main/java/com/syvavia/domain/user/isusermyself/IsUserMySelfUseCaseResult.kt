/*
 * Result of IsUserMySelfUseCase; it carries only its status.
 */
package com.syvavia.domain.user.isusermyself

import com.syvavia.domain.UseCase

class IsUserMySelfUseCaseResult(val status: IsUserMySelfUseCase.Status) : UseCase.Result
