/*
 * Flattens a reaction response into one EkoReactionEntity per reactor. The user list is first
 * indexed by user id so that each reactor's display name can be looked up. Then every reaction
 * group's reactors become entities that share that group's reference type and reference id.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoReactionDto;
import com.syvavia.ekosdk.internal.api.dto.EkoReactorDto;
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface EkoReactionMapper extends
    EkoObjectMapper<EkoReactionAndUserListDto, List<EkoReactionEntity>> {

  EkoReactionMapper MAPPER = ekoReactionAndUserListDto -> {
    List<EkoUserDto> ekoUserDtos = ekoReactionAndUserListDto.getUsers();
    // If two users share an id, the later display name wins. A reactor whose id has no user entry
    // gets a null display name.
    Map<String, String> userRefToDisplayNameMap = Maps.newHashMap();
    for (EkoUserDto ekoUserDto : ekoUserDtos) {
      userRefToDisplayNameMap.put(ekoUserDto.getUserId(), ekoUserDto.getDisplayName());
    }

    List<EkoReactionEntity> ekoReactionEntities = new ArrayList<>();
    List<EkoReactionDto> ekoReactionDtos = ekoReactionAndUserListDto.getReactions();
    for (EkoReactionDto ekoReactionDto : ekoReactionDtos) {
      List<EkoReactorDto> ekoReactorDtos = ekoReactionDto.getReactors();
      for (EkoReactorDto ekoReactorDto : ekoReactorDtos) {
        EkoReactionEntity ekoReactionEntity = EkoReactionEntity.create(
            ekoReactorDto.getReactionId(),
            ReactionReferenceType.valueOf(ekoReactionDto.getReferenceType()),
            ekoReactionDto.getReferenceId(),
            ekoReactorDto.getReactionName(),
            ekoReactorDto.getUserId(),
            userRefToDisplayNameMap.get(ekoReactorDto.getUserId()),
            ekoReactorDto.getCreatedAt(),
            ekoReactorDto.getUpdatedAt()
        );
        ekoReactionEntities.add(ekoReactionEntity);
      }
    }
    // A reaction group with no reactors adds nothing, so the list can be empty even when groups
    // exist.
    return ekoReactionEntities;
  };
}
