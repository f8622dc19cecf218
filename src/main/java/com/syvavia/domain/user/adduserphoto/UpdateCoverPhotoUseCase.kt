/*
 * Updates the user's cover photo from an image URL via UserRepository, emitting LOADING and then
 * one SUCCESS or FAIL result.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class UpdateCoverPhotoUseCase @Inject constructor(val userRepository: UserRepository) : UseCase<UpdateCoverPhotoUseCaseRequest, UpdateCoverPhotoUseCaseResult> {

    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: UpdateCoverPhotoUseCaseRequest): Flowable<UpdateCoverPhotoUseCaseResult> {

        return Flowable.just(UpdateCoverPhotoUseCaseResult(Status.LOADING))
                .concatWith(updateCoverPhoto(request.imageUrl))
    }

    private fun updateCoverPhoto(imageUrl: String) : Single<UpdateCoverPhotoUseCaseResult> {
        // andThen runs the deferred Single only after the repository call completes, so SUCCESS is
        // built then; an error from either step maps to FAIL instead of reaching subscribers.
        return userRepository.updateCoverPhoto(imageUrl)
                .andThen(Single.defer{ Single.just(UpdateCoverPhotoUseCaseResult(Status.SUCCESS)) })
                .onErrorReturn{ UpdateCoverPhotoUseCaseResult(Status.FAIL) }
    }
}
