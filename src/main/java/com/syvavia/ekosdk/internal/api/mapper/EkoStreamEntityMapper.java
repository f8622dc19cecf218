/*
 * Builds an EkoStreamEntity from a stream DTO, copying each field straight across with no
 * defaults, null checks or conversions. This covers the title, status, watcher and broadcaster
 * data, recordings, resolution, and the reconnecting and deleted flags.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoStreamDto;
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

public interface EkoStreamEntityMapper extends EkoObjectMapper<EkoStreamDto, EkoStreamEntity> {

  /**
   * Unlike the post and user mappers, this interface declares no update method of its own.
   */
  EkoStreamEntityMapper MAPPER = ekoStreamDto -> {
    EkoStreamEntity ekoStreamEntity = new EkoStreamEntity();
    ekoStreamEntity.setStreamId(ekoStreamDto.getStreamId());
    ekoStreamEntity.setTitle(ekoStreamDto.getTitle());
    ekoStreamEntity.setDescription(ekoStreamDto.getDescription());
    ekoStreamEntity.setMetadata(ekoStreamDto.getMetadata());
    ekoStreamEntity.setStatus(ekoStreamDto.getStatus());
    ekoStreamEntity.setReconnecting(ekoStreamDto.isReconnecting());
    ekoStreamEntity.setUserId(ekoStreamDto.getUserId());
    ekoStreamEntity.setThumbnailFileId(ekoStreamDto.getThumbnailFileId());
    ekoStreamEntity.setCreatedAt(ekoStreamDto.getCreatedAt());
    ekoStreamEntity.setUpdatedAt(ekoStreamDto.getUpdatedAt());
    ekoStreamEntity.setWatcherData(ekoStreamDto.getWatcherData());
    ekoStreamEntity.setBroadcasterData(ekoStreamDto.getBroadcasterData());
    ekoStreamEntity.setRecordings(ekoStreamDto.getRecordings());
    ekoStreamEntity.setResolution(ekoStreamDto.getResolution());
    ekoStreamEntity.setDeleted(ekoStreamDto.isDeleted());
    return ekoStreamEntity;
  };
}
