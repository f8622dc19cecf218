/*
 * Adds a photo, given by its image URL, to the user through UserRepository and streams results:
 * LOADING first, then SUCCESS when the repository call completes or FAIL on error.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class AddUserPhotoUseCase @Inject constructor(val userRepository: UserRepository) : UseCase<AddUserPhotoUseCaseRequest, AddUserPhotoUseCaseResult> {

    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: AddUserPhotoUseCaseRequest): Flowable<AddUserPhotoUseCaseResult> {

        return Flowable.just(AddUserPhotoUseCaseResult(Status.LOADING))
                .concatWith(addUserPhoto(request.imageUrl))
    }

    /**
     * A failed repository call becomes a FAIL item, so subscribers see normal completion rather
     * than onError.
     */
    private fun addUserPhoto(imageUrl: String) : Flowable<AddUserPhotoUseCaseResult> {
        return userRepository.addUserImage(imageUrl)
                .toSingle({ AddUserPhotoUseCaseResult(Status.SUCCESS) })
                .onErrorReturn{ AddUserPhotoUseCaseResult(Status.FAIL) }
                .flatMapPublisher{ Flowable.just(it) }
    }
}
