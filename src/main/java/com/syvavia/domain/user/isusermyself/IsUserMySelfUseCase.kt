/*
 * Compares a user id with the current user's id from EkoSharedPreferencesSingleWrapper and emits
 * one IS_MY_SELF or NOT_MY_SELF result, with no LOADING step.
 */
package com.syvavia.domain.user.isusermyself

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.UseCase
import io.reactivex.Flowable

class IsUserMySelfUseCase : UseCase<IsUserMySelfUseCaseRequest, IsUserMySelfUseCaseResult> {
    enum class Status {
        IS_MY_SELF,
        NOT_MY_SELF
    }

    override fun execute(request: IsUserMySelfUseCaseRequest): Flowable<IsUserMySelfUseCaseResult> {
        // Flowable.just computes the result when execute is called, not when the stream is
        // subscribed.
        return Flowable.just(getIsUserMySelfResult(request.userId))
    }

    private fun getIsUserMySelfResult(userId: String): IsUserMySelfUseCaseResult {
        // The match ignores case, so "AbC" and "abc" count as the same user.
        return if (EkoSharedPreferencesSingleWrapper.myUserId().equals(userId, true)) {
            IsUserMySelfUseCaseResult(Status.IS_MY_SELF)
        } else {
            IsUserMySelfUseCaseResult(Status.NOT_MY_SELF)
        }
    }
}
