/*
 * Carries the group id and photo url into the cover photo update.
 */
package com.syvavia.domain.group.settings.updategroupcoverphoto

import com.syvavia.domain.UseCase

class UpdateGroupCoverPhotoUseCaseRequest(val groupId: String, val url: String)
    : UseCase.Request
