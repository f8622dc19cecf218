/*
 * Result of GetUserPhotoUseCase; userPhotos stays an empty list unless the status is DATA_FOUND.
 */
package com.syvavia.domain.user.getuserphoto

import com.syvavia.domain.UseCase
import com.syvavia.domain.user.UserPhoto

class GetUserPhotoUseCaseResult(val status: GetUserPhotoUseCase.Status) : UseCase.Result {
    var userPhotos: List<UserPhoto> = mutableListOf()
}
