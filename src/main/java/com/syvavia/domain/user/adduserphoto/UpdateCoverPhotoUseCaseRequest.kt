/*
 * Holds the image URL for the cover photo update.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class UpdateCoverPhotoUseCaseRequest(val imageUrl: String) : UseCase.Request
