/*
 * Updates a group's cover photo through the repository and reports progress as a stream of status
 * results: LOADING first, then SUCCESS or FAIL, all delivered on the Android main thread.
 */
package com.syvavia.domain.group.settings.updategroupcoverphoto

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class UpdateGroupCoverPhotoUseCase @Inject constructor(val groupRepository: GroupRepository)
    : UseCase<UpdateGroupCoverPhotoUseCaseRequest, UpdateGroupCoverPhotoUseCaseResult> {

    override fun execute(request: UpdateGroupCoverPhotoUseCaseRequest): Flowable<UpdateGroupCoverPhotoUseCaseResult> {
        // concatWith subscribes to the update only after LOADING has been emitted, so callers see
        // LOADING before the outcome.
        return Flowable.just(UpdateGroupCoverPhotoUseCaseResult(Status.LOADING))
                .concatWith(updateCoverPhoto(request.groupId, request.url))
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun updateCoverPhoto(groupId: String, url: String): Flowable<UpdateGroupCoverPhotoUseCaseResult> {
        // A repository error becomes a FAIL result, not an error signal, so the stream ends
        // normally either way.
        return groupRepository.updateGroupCoverPhoto(groupId, url)
                .toSingle { UpdateGroupCoverPhotoUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { UpdateGroupCoverPhotoUseCaseResult(Status.FAIL) }
                .flatMapPublisher { Flowable.just(it) }
    }

    enum class Status { LOADING, SUCCESS, FAIL }
}
