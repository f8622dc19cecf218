/*
 * Turns a user lookup in UserRepository into a stream of results: first a LOADING result, then one
 * DATA_FOUND or DATA_NOT_FOUND result for each repository emission. DATA_NOT_FOUND covers an empty
 * list, a list starting with User.ERROR, and a failed lookup.
 */
package com.syvavia.domain.user.getuser

import com.syvavia.Models.User
import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<GetUserUseCaseRequest, GetUserUseCaseResult> {

    enum class Status {
        LOADING,
        DATA_FOUND,
        DATA_NOT_FOUND
    }

    override fun execute(request: GetUserUseCaseRequest): Flowable<GetUserUseCaseResult> {
        return Flowable.just(GetUserUseCaseResult(Status.LOADING))
                .concatWith(
                        userRepository.getUser(request.userId)
                                .onErrorReturn { mutableListOf() }
                                .map {
                                    if (it.isNotEmpty() && it.first() != User.ERROR) {
                                        GetUserUseCaseResult(Status.DATA_FOUND).apply {
                                            this.userDB = it.first()
                                        }
                                    } else {
                                        GetUserUseCaseResult(Status.DATA_NOT_FOUND)
                                    }
                                }
                )
    }
}
