/*
 * Deletes a user image and reports progress as a stream. It emits LOADING, then exactly one
 * SUCCESS or FAIL, depending on whether the repository removal completes or errors.
 */
package com.syvavia.domain.user.removeuserphoto

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class DeleteUserPhotoUseCase @Inject constructor(val userRepository: UserRepository): UseCase<DeleteUserPhotoUseCaseRequest, DeleteUserPhotoUseCaseResult> {

    enum class Status {
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * LOADING comes first because concatWith starts the deletion only after that item.
     */
    override fun execute(request: DeleteUserPhotoUseCaseRequest): Flowable<DeleteUserPhotoUseCaseResult> {
        return Flowable.just(DeleteUserPhotoUseCaseResult(Status.LOADING))
                .concatWith(deleteUserPhoto(request.imageId))
    }

    private fun deleteUserPhoto(imageId: String): Flowable<DeleteUserPhotoUseCaseResult> {
        // Errors become FAIL instead of propagating, so this stream ends normally after its single
        // result.
        return userRepository.removeUserImage(imageId)
                .toSingle<DeleteUserPhotoUseCaseResult> {
                    DeleteUserPhotoUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { DeleteUserPhotoUseCaseResult(Status.FAIL) }
                .flatMapPublisher { Flowable.just(it) }
    }

}
