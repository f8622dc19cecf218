/*
 * Holds the image URL for the add-user-photo request.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class AddUserPhotoUseCaseRequest(val imageUrl: String) : UseCase.Request
