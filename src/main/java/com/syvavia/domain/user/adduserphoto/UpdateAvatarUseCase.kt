/*
 * Replaces the user's avatar with the given image URL through UserRepository, emitting LOADING and
 * then exactly one SUCCESS or FAIL result as a Flowable.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class UpdateAvatarUseCase @Inject constructor(val userRepository: UserRepository) : UseCase<UpdateAvatarUseCaseRequest, UpdateAvatarUseCaseResult> {

    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: UpdateAvatarUseCaseRequest): Flowable<UpdateAvatarUseCaseResult> {

        return Flowable.just(UpdateAvatarUseCaseResult(Status.LOADING))
                .concatWith(updateAvatar(request.imageUrl))
    }

    /**
     * Success is emitted only after the repository call completes; any error is swallowed into
     * FAIL, so the stream never ends in onError.
     */
    private fun updateAvatar(imageUrl: String) : Flowable<UpdateAvatarUseCaseResult> {
        return userRepository.updateAvatar(imageUrl)
                .toSingle({ UpdateAvatarUseCaseResult(Status.SUCCESS) })
                .onErrorReturn{ UpdateAvatarUseCaseResult(Status.FAIL) }
                .flatMapPublisher{ Flowable.just(it) }
    }
}
