package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.PermissionEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoPermissionObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the permissions rows of a membership (channel or community) in step with the membership's
 * permissions: rows for permissions it no longer has are deleted, one row per permission it has is stored.
 */
public abstract class EkoPermissionDao<ENTITY extends EkoPermissionObject> {

    abstract void insert(List<ENTITY> entities);

    /** Deletes the member's rows under referenceId whose name is not in names. */
    abstract void retainAll(String referenceId, String userId, String[] names);

    static <ENTITY extends EkoPermissionObject> void update(PermissionEkoObject object, EkoPermissionDao<ENTITY> dao,
                                                    EkoPermissionObject.EkoPermissionFactory<ENTITY> factory) {
        List<String> names = object.getPermissions() == null ? Collections.<String>emptyList() : object.getPermissions();
        String referenceId = object.getReferencePermissionId();
        dao.retainAll(referenceId, object.getUserId(), names.toArray(new String[0]));
        List<ENTITY> entities = new ArrayList<>(names.size());
        for (String name : names) {
            entities.add(factory.create(referenceId, object.getUserId(), name));
        }
        dao.insert(entities);
    }

    static <ENTITY extends EkoPermissionObject> void update(List<? extends PermissionEkoObject> objects, EkoPermissionDao<ENTITY> dao,
                                                    EkoPermissionObject.EkoPermissionFactory<ENTITY> factory) {
        for (PermissionEkoObject object : objects) {
            update(object, dao, factory);
        }
    }
}
