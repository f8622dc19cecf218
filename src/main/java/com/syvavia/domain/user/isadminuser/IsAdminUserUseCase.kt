/*
 * Decides whether a user is a network admin by running GetUserUseCase and calling isNetworkAdmin()
 * on the user it finds. It emits LOADING, then one RESULT_READY result built from the first
 * non-LOADING result of that lookup.
 */
package com.syvavia.domain.user.isadminuser

import com.syvavia.domain.UseCase
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class IsAdminUserUseCase @Inject constructor(val getUserUseCase: GetUserUseCase) : UseCase<IsAdminUserUseCaseRequest, IsAdminUserUseCaseResult> {
    enum class Status {
        LOADING,
        RESULT_READY
    }

    override fun execute(request: IsAdminUserUseCaseRequest): Flowable<IsAdminUserUseCaseResult> {
        return Flowable.just(IsAdminUserUseCaseResult(Status.LOADING))
                .concatWith(getUser(request.userId)
                        .map { isUserAdmin(it) }
                )
    }

    /**
     * Skips GetUserUseCase's LOADING result and keeps only the first result after it; if the
     * lookup ends without one, firstOrError signals NoSuchElementException.
     */
    private fun getUser(userId: String): Single<GetUserUseCaseResult> {
        return getUserUseCase.execute(GetUserUseCaseRequest(userId))
                .filter { it.status != GetUserUseCase.Status.LOADING }
                .firstOrError()
    }

    private fun isUserAdmin(getUserUseCaseResult: GetUserUseCaseResult): IsAdminUserUseCaseResult {
        val isAdminUserUseCaseResult = IsAdminUserUseCaseResult(Status.RESULT_READY)
        // A user who is not found leaves isAdmin false. For DATA_FOUND, the !! relies on
        // GetUserUseCase setting userDB together with that status.
        if (getUserUseCaseResult.status == GetUserUseCase.Status.DATA_FOUND) {
            val userDB = getUserUseCaseResult.userDB!!
            isAdminUserUseCaseResult.isAdmin = userDB.isNetworkAdmin()
        }
        return isAdminUserUseCaseResult
    }
}
