/*
 * Emits a LOADING result, then one result for each list of favorite contacts the user repository
 * delivers. A non-empty list becomes FOUND_DATA carrying the contacts, and an empty list becomes
 * NO_DATA_FOUND.
 */
package com.syvavia.domain.user.getfavorite

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class GetFavoriteContactUseCase @Inject constructor(
        val repository: UserRepository
) : UseCase<GetFavoriteContactUseCaseRequest, GetFavoriteContactUseCaseResult> {

    enum class Status {
        LOADING, FOUND_DATA, NO_DATA_FOUND
    }

    override fun execute(request: GetFavoriteContactUseCaseRequest): Flowable<GetFavoriteContactUseCaseResult> {
        // LOADING is always the first item, ahead of anything the repository emits.
        return Flowable.just(GetFavoriteContactUseCaseResult(Status.LOADING))
                .concatWith(getFavoriteContacts())
    }


    private fun getFavoriteContacts() =
            repository.getFavoriteContacts()
                    .onErrorReturn { mutableListOf() }
                    .map { userList ->
                        when {
                            userList.isNotEmpty() -> {
                                GetFavoriteContactUseCaseResult(Status.FOUND_DATA).apply {
                                    data = userList
                                }
                            }
                            else -> {
                                // data keeps its default empty list in this case.
                                GetFavoriteContactUseCaseResult(Status.NO_DATA_FOUND)
                            }
                        }
                    }
}
