/*
 * Removes a favorite contact and reports progress as a stream. It emits LOADING first, then a
 * single SUCCESS or FAIL once the repository removal completes or errors.
 */
package com.syvavia.domain.user.removefavorite

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class RemoveFavoriteContactUseCase @Inject constructor(val repository: UserRepository): UseCase<RemoveFavoriteContactUseCaseRequest, RemoveFavoriteContactUseCaseResult> {

    enum class Status {
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * concatWith subscribes to the removal only after LOADING has been emitted, so observers
     * always see LOADING first.
     */
    override fun execute(request: RemoveFavoriteContactUseCaseRequest): Flowable<RemoveFavoriteContactUseCaseResult> {
        return Flowable.just(RemoveFavoriteContactUseCaseResult(Status.LOADING))
                .concatWith(removeFavoriteContact(request.userId))
    }

    private fun removeFavoriteContact(userId: String): Flowable<RemoveFavoriteContactUseCaseResult> {
        // Completion maps to SUCCESS and any error maps to FAIL, so a repository failure never
        // reaches subscribers as an error.
        return repository.removeFavoriteContact(userId)
                .toSingle { RemoveFavoriteContactUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { RemoveFavoriteContactUseCaseResult(Status.FAIL) }
                .flatMapPublisher { Flowable.just(it) }
    }

}
