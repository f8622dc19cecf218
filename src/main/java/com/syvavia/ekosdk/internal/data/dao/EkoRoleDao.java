package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.RoleEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoRoleObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the roles rows of a membership (channel or community) in step with the membership's
 * roles: rows for roles it no longer has are deleted, one row per role it has is stored.
 */
public abstract class EkoRoleDao<ENTITY extends EkoRoleObject> {

    abstract void insert(List<ENTITY> entities);

    /** Deletes the member's rows under referenceId whose name is not in names. */
    abstract void retainAll(String referenceId, String userId, String[] names);

    static <ENTITY extends EkoRoleObject> void update(RoleEkoObject object, EkoRoleDao<ENTITY> dao,
                                                    EkoRoleObject.EkoRoleFactory<ENTITY> factory) {
        List<String> names = object.getRoles() == null ? Collections.<String>emptyList() : object.getRoles();
        String referenceId = object.getReferenceRoleId();
        dao.retainAll(referenceId, object.getUserId(), names.toArray(new String[0]));
        List<ENTITY> entities = new ArrayList<>(names.size());
        for (String name : names) {
            entities.add(factory.create(referenceId, object.getUserId(), name));
        }
        dao.insert(entities);
    }

    static <ENTITY extends EkoRoleObject> void update(List<? extends RoleEkoObject> objects, EkoRoleDao<ENTITY> dao,
                                                    EkoRoleObject.EkoRoleFactory<ENTITY> factory) {
        for (RoleEkoObject object : objects) {
            update(object, dao, factory);
        }
    }
}
