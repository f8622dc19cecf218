/*
 * Converts remote user image DTOs into entities by copying the id into imageId and the key
 * unchanged.
 */
package com.syvavia.data.user.mapper

import com.syvavia.data.user.dto.UserImageDto
import com.syvavia.data.user.entity.UserImageEntity

class UserImageDataMapper {
  companion object {
    /**
     * Keeps the input order, and an empty input gives a new empty list.
     */
    fun mapUserImageListData(images: List<UserImageDto>): MutableList<UserImageEntity> {
      val entities = mutableListOf<UserImageEntity>()
      for (i in images) {
        entities.add(mapUserImageData(i))
      }
      return entities
    }

    fun mapUserImageData(dto: UserImageDto): UserImageEntity {
      val entity = UserImageEntity()
      entity.imageId = dto._id
      entity.imageKey = dto.imageKey
      return entity
    }

  }
}
