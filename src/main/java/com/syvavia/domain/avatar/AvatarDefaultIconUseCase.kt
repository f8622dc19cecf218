/*
 * Exposes the repository's default avatar icon as a Single String and passes it through without
 * changes.
 */
package com.syvavia.domain.avatar

import com.syvavia.data.avatar.repository.AvatarRepository
import io.reactivex.Single
import javax.inject.Inject

class AvatarDefaultIconUseCase @Inject constructor(
    private val avatarRepository: AvatarRepository
) {
    fun execute(): Single<String> {
        return avatarRepository.getDefaultIcon()
    }
}
