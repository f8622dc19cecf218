package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.TaggedEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoTagObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a tag table (one row a tag of an object) the same as the objects' tags.
 */
public abstract class EkoTagDao<TAG extends EkoTagObject> {

    abstract void insert(List<TAG> tags);

    /**
     * Deletes the object's tag rows whose name is not among tagNames.
     */
    abstract void retainAll(String id, String[] tagNames);

    /**
     * Rewrites the object's tag rows from its tags: stale ones go, the current ones are stored.
     */
    static <TAG extends EkoTagObject> void update(TaggedEkoObject object, EkoTagDao<TAG> dao,
                                                  EkoTagObject.EkoTagFactory<TAG> factory) {
        List<String> names = object.getTags();
        dao.retainAll(object.getId(), names.toArray(new String[0]));
        List<TAG> tags = new ArrayList<>(names.size());
        for (String name : names) {
            tags.add(factory.create(object.getId(), name));
        }
        dao.insert(tags);
    }

    static <TAG extends EkoTagObject> void update(List<? extends TaggedEkoObject> objects, EkoTagDao<TAG> dao,
                                                  EkoTagObject.EkoTagFactory<TAG> factory) {
        for (TaggedEkoObject object : objects) {
            update(object, dao, factory);
        }
    }
}
