/*
 * Loads a user's images from UserRepository and emits them as results. A LOADING result comes
 * first. Then comes DATA_FOUND, with the images mapped to UserPhoto through UserPhotoMapper, or
 * DATA_NOT_FOUND when the list is empty or the lookup failed.
 */
package com.syvavia.domain.user.getuserphoto

import com.syvavia.data.user.repository.UserRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.user.`object`.mapper.UserPhotoMapper
import io.reactivex.Flowable
import javax.inject.Inject

class GetUserPhotoUseCase @Inject constructor(val userRepository: UserRepository) : UseCase<GetUserPhotoUseCaseRequest, GetUserPhotoUseCaseResult> {
    enum class Status {
        LOADING,
        DATA_FOUND,
        DATA_NOT_FOUND
    }

    override fun execute(request: GetUserPhotoUseCaseRequest): Flowable<GetUserPhotoUseCaseResult> {
        return Flowable.just(GetUserPhotoUseCaseResult(Status.LOADING))
                .concatWith(
                        userRepository.getUserImages(request.userId)
                                .onErrorReturn { mutableListOf() }
                                .map {
                                    if (it.isNotEmpty()) {
                                        GetUserPhotoUseCaseResult(Status.DATA_FOUND).apply {
                                            this.userPhotos = UserPhotoMapper.mapList(it)
                                        }
                                    } else {
                                        GetUserPhotoUseCaseResult(Status.DATA_NOT_FOUND)
                                    }
                                }
                )
    }
}
