/*
 * Provides the shared save routine for the list persisters. DTOs are mapped to entities, matched
 * by id against rows already on disk, and split into new objects to insert and changed objects to
 * update. Unchanged objects are skipped. Each caller decides whether to wrap the routine in a
 * transaction.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import com.github.davidmoten.guavamini.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class EkoObjectPersister {

    private static final String TAG = EkoObjectPersister.class.getName();

    static <DTO extends EkoObjectDto, EKO extends EkoObject> void persistChanges(final List<DTO> dtoList,
                                                                                 final EkoObjectMapper<DTO, EKO> mapper,
                                                                                 final EkoObjectDao<EKO> dao) {
        // Save object data to disk
        final List<EKO> objects = mapper.map(dtoList);
        // Loads the stored rows for all incoming ids in one query and indexes them by id. Guava's
        // uniqueIndex throws if two loaded rows share an id.
        final Map<String, EKO> objectsFromDisk = Maps.uniqueIndex(dao.getByIdsNow(Lists.transform(objects, EkoObject::getId)), EkoObject::getId);
        final List<EKO> newObjects = Lists.newArrayList();
        final List<EKO> changedObjects = Lists.newArrayList();
        for (final EKO objectFromNetwork : objects) {
            final String id = objectFromNetwork.getId();

            final EKO objectFromDisk = objectsFromDisk.get(id);
            if (!objectsFromDisk.containsKey(id)) {
                Timber.tag(TAG).i("new object: id: %s objectFromNetwork: %s", id, objectFromNetwork);
                newObjects.add(objectFromNetwork);
                continue;
            }

            // An object equal to its stored row is not written. This relies on the entity's
            // equals.
            if (Objects.equal(objectFromNetwork, objectFromDisk)) {
                continue;
            }

            // For an object whose stored row differs, the mapper's update picks or merges the row
            // to write. By default that is the network copy.
            final EKO updatedObject = mapper.update(objectFromDisk, objectFromNetwork);
            Timber.tag(TAG).i("object changed: id: %s changedObject: %s", id, updatedObject);
            changedObjects.add(updatedObject);
        }
        // Empty batches are skipped, so the DAO is called only when there is work to do.
        if (!newObjects.isEmpty()) {
            dao.insert(newObjects);
        }
        if (!changedObjects.isEmpty()) {
            dao.update(changedObjects);
        }
    }
}
