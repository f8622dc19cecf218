package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.CategoryEkoObject;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the category links of objects filed under categories (communities) in step with their
 * categoryIds, the way EkoTagDao does for tags.
 */
public abstract class EkoCategoryDao<CATEGORY extends EkoCategoryObject> {

    abstract void insert(List<CATEGORY> categories);

    /** Deletes the links of the object whose category is not among categoryIds. */
    abstract void retainAll(String id, String[] categoryIds);

    /**
     * Drops the object's links to categories it no longer has, then stores one link per category
     * it has (replacing ones already stored).
     */
    static <CATEGORY extends EkoCategoryObject, OBJECT extends EkoObject & CategoryEkoObject> void update(
            OBJECT object, EkoCategoryDao<CATEGORY> dao, EkoCategoryObject.EkoCategoryFactory<CATEGORY> factory) {
        List<String> categoryIds = object.getCategoryIds();
        dao.retainAll(object.getId(), categoryIds.toArray(new String[0]));
        List<CATEGORY> categories = new ArrayList<>(categoryIds.size());
        for (String categoryId : categoryIds) {
            categories.add(factory.create(object.getId(), categoryId));
        }
        dao.insert(categories);
    }

    static <CATEGORY extends EkoCategoryObject, OBJECT extends EkoObject & CategoryEkoObject> void update(
            List<OBJECT> objects, EkoCategoryDao<CATEGORY> dao, EkoCategoryObject.EkoCategoryFactory<CATEGORY> factory) {
        for (OBJECT object : objects) {
            update(object, dao, factory);
        }
    }
}
