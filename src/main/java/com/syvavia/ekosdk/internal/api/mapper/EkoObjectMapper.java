/*
 * Defines the DTO-to-entity conversion that the persisters use, with a list form and a merge step
 * whose default keeps the network copy.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.google.common.collect.Lists;

import java.util.List;

public interface EkoObjectMapper<DtoType, EntityType> {

    /**
     * Lists.transform returns a lazy view, so the mapper runs again each time an element is read.
     */
    default List<EntityType> map(List<DtoType> list) {
        return Lists.transform(list, this::map);
    }

    EntityType map(DtoType object);

    default EntityType update(EntityType objectToSave, EntityType objectFromNetwork) {
        return objectFromNetwork;
    }

}
