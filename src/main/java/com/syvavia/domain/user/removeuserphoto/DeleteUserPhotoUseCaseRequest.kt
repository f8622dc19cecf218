/*
 * Names the image that DeleteUserPhotoUseCase removes.
 */
package com.syvavia.domain.user.removeuserphoto

import com.syvavia.domain.UseCase

class DeleteUserPhotoUseCaseRequest (val imageId : String) : UseCase.Request
