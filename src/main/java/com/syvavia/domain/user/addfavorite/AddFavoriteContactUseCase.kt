/*
 * Adds a user as a favorite contact through UserRepository and reports progress as a Flowable of
 * results: LOADING first, then SUCCESS once the repository call completes, or FAIL if it errors.
 */
package com.syvavia.domain.user.addfavorite

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class AddFavoriteContactUseCase @Inject constructor(val repository: UserRepository) : UseCase<AddFavoriteContactUseCaseRequest, AddFavoriteContactUseCaseResult> {

    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: AddFavoriteContactUseCaseRequest): Flowable<AddFavoriteContactUseCaseResult> {
        return Flowable.just(AddFavoriteContactUseCaseResult(Status.LOADING))
                .concatWith(addFavoriteContact(request.userId))
    }

    /**
     * Errors become a FAIL item rather than being propagated, so subscribers get two items and a
     * normal completion instead of onError.
     */
    private fun addFavoriteContact(userId: String) : Flowable<AddFavoriteContactUseCaseResult> {
        return repository.addFavoriteContact(userId).toSingle({ AddFavoriteContactUseCaseResult(Status.SUCCESS) })
                .onErrorReturn{ AddFavoriteContactUseCaseResult(Status.FAIL) }
                .flatMapPublisher{ Flowable.just(it) }
    }
}
