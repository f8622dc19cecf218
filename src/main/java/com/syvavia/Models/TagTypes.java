package com.syvavia.Models;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.google.common.collect.Lists;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

public class TagTypes {
    /**
     * Replaces the whole table asynchronously: all rows are deleted first, so types absent from
     * the JSON are removed.
     */
    public static void updateTagTypes(final JSONArray json) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm -> {
            realm.delete(TagTypeDB.class);
            realm.createOrUpdateAllFromJson(TagTypeDB.class, json);
        });
    }

    /**
     * Checks whether a tag type named "Department" or "Departments" exists.
     */
    public static boolean hasDepartments() {
        // Matched case-insensitively, so "departments" or "DEPARTMENT" also count.
        final String deps[] = {"Department", "Departments"};
        try (Realm r = RealmLogger.getInstance()) {
            return r.where(TagTypeDB.class)
                    .in("name", deps, Case.INSENSITIVE)
                    .count() > 0;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Returns detached copies sorted by name, usable after the Realm closes; the Realm opened here
     * is closed before returning.
     */
    public static List<TagType> all() {
        try (Realm realm = RealmLogger.getInstance()) {
            final RealmResults<TagTypeDB> results = realm.where(TagTypeDB.class).sort("name").findAll();
            final List<TagType> tagTypes = Lists.newArrayListWithCapacity(results.size());
            for (final TagTypeDB tagTypeDB : results) {
                // Copies through the same Realm instance that ran the query.
                tagTypes.add(realm.copyFromRealm(tagTypeDB));
            }

            return tagTypes;
        }
    }

    @Deprecated
    public static TagTypeDB findByName(final Realm realm, final String tagTypeName) {
        return realm.where(TagTypeDB.class)
                .equalTo("name", tagTypeName, Case.INSENSITIVE)
                .findFirst();
    }
}
