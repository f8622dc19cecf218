/*
 * Holds the image URL for the avatar update.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class UpdateAvatarUseCaseRequest(val imageUrl: String) : UseCase.Request
