/*
 * Builds EkoFileEntity objects from file DTOs and merges a network copy into an already stored
 * one.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.EkoFileEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto;

public interface EkoFileMapper extends EkoObjectMapper<EkoFileDto, EkoFileEntity> {
    EkoFileMapper MAPPER = dto -> {
        EkoFileEntity entity = new EkoFileEntity();
        entity.setFileId(dto.getFileId());
        entity.setFileUrl(dto.getFileUrl());
        entity.setType(dto.getType());
        entity.setAttributes(dto.getAttributes());
        entity.setCreatedAt(dto.getCreatedAt());
        entity.setUpdatedAt(dto.getUpdatedAt());
        return entity;
    };

    /**
     * Copies the network URL, type, attributes and both timestamps onto the stored instance and
     * returns that instance. The fileId, and any field not copied here, keeps its stored value.
     */
    default EkoFileEntity update(EkoFileEntity objectToSave, EkoFileEntity objectFromNetwork) {
        objectToSave.setFileUrl(objectFromNetwork.getFileUrl());
        objectToSave.setType(objectFromNetwork.getType());
        objectToSave.setAttributes(objectFromNetwork.getAttributes());
        objectToSave.setCreatedAt(objectFromNetwork.getCreatedAt());
        objectToSave.setUpdatedAt(objectFromNetwork.getUpdatedAt());
        return objectToSave;
    }
}
