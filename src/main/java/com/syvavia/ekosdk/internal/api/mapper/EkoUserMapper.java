/*
 * Converts a user DTO into a UserEntity and picks between a stored and an incoming user by
 * updatedAt. MAPPER copies the fields one to one, except for globalBan, which is set only when
 * present.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.UserEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto;

public interface EkoUserMapper extends EkoObjectMapper<EkoUserDto, UserEntity> {

  EkoUserMapper MAPPER = ekoUserDto -> {
    UserEntity userEntity = new UserEntity();
    userEntity.setUserId(ekoUserDto.getUserId());
    userEntity.setMid(ekoUserDto.getMid());
    userEntity.setPath(ekoUserDto.getPath());
    userEntity.setDisplayName(ekoUserDto.getDisplayName());
    userEntity.setRoles(ekoUserDto.getRoles());
    userEntity.setPermissions(ekoUserDto.getPermissions());
    userEntity.setAvatarFileId(ekoUserDto.getAvatarFileId());
    userEntity.setAvatarCustomUrl(ekoUserDto.getAvatarCustomUrl());
    userEntity.setDescription(ekoUserDto.getDescription());
    userEntity.setFlagCount(ekoUserDto.getFlagCount());
    userEntity.setMetadata(ekoUserDto.getMetadata());

    // globalBan is set only when the server sends it, so a null leaves the entity's default
    // instead of being passed to the setter.
    if (ekoUserDto.isGlobalBan() != null) {
      userEntity.setGlobalBan(ekoUserDto.isGlobalBan());
    }

    userEntity.setCreatedAt(ekoUserDto.getCreatedAt());
    userEntity.setUpdatedAt(ekoUserDto.getUpdatedAt());
    return userEntity;
  };

  /**
   * Follows the same rule as the post mapper: the stored user wins on an equal or later updatedAt.
   * An incoming copy with the same timestamp is ignored; only a strictly newer one replaces the
   * stored user.
   */
  default UserEntity update(UserEntity entityToSave, UserEntity persistentEntity) {
    if (persistentEntity.getUpdatedAt().isAfter(entityToSave.getUpdatedAt()) ||
        persistentEntity.getUpdatedAt().isEqual(entityToSave.getUpdatedAt())) {
      return persistentEntity;
    } else {
      return entityToSave;
    }
  }
}
