/*
 * Static helpers that keep DepartmentsDB rows in Realm in step with a department list from JSON,
 * and read them back. createOrUpdateDepartmentsDB runs inside a transaction: it collects every
 * stored department, upserts each valid JSON entry by _id, and deletes whatever was not matched.
 * Lookups by name, the count and the sorted listing query the same table.
 */
package com.syvavia.Models;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.google.common.collect.Sets;

import io.realm.Realm;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class Departments {

    /**
     * realm.createObject with a primary key fails if that _id already exists, so callers must look
     * the id up first, as the sync loop does.
     */
    private static DepartmentsDB createDepartmentsDB(Realm realm, String id, String name, String typeId, int userCount) {
        DepartmentsDB departmentsDB = realm.createObject(DepartmentsDB.class, id);

        departmentsDB.setName(name);
        departmentsDB.setTypeId(typeId);
        departmentsDB.setUserCount(userCount);

        return departmentsDB;
    }

    /**
     * Returns the first matching row, or null when no department has that name.
     */
    public static DepartmentsDB findByName(Realm realm, String name) {
        return realm.where(DepartmentsDB.class).equalTo("name", name).findFirst();
    }

    public static int getDepartmentsCount(Realm realm) {
        return (int) realm.where(DepartmentsDB.class).count();
    }

    /**
     * Results are sorted by name. They are detached copies, so they stay readable after the Realm
     * instance is closed.
     */
    public static List<DepartmentsDB> getDepartmentsAll() {
        final Realm realm = RealmLogger.getInstance();
        List<DepartmentsDB> departmentsDBs = realm.copyFromRealm(realm.where(DepartmentsDB.class)
                .sort("name")
                .findAll());
        RealmLogger.close(realm);
        return departmentsDBs;
    }

    public static void createOrUpdateDepartmentsDB(final JSONArray array) {
        // A null or empty array returns here before any deletion, so the stored departments are
        // kept; only a non-empty array prunes the table.
        if (array == null || array.length() == 0) {
            return;
        }

        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                // Every stored department starts as a deletion candidate, and each one matched by
                // a valid entry is removed from this set below. Example: stored A, B, C with
                // entries A and D gives A updated, D created, and B and C deleted.
                final Set<DepartmentsDB> toDelete = Sets.newHashSet(realm.where(DepartmentsDB.class).findAll());

                for (int i = 0; i < array.length(); i++) {
                    JSONObject department = array.optJSONObject(i);

                    // optJSONObject yields null for an element that is not an object, so such
                    // elements are logged and skipped without matching any stored row.
                    if (department == null) {
                        String message = String.format("Could not parse JSON object: %s", department);
                        Timber.e(new Exception(message), message);
                        continue;
                    }

                    String id = department.optString("_id");
                    String name = department.optString("name");
                    String typeId = department.optString("typeId");
                    int userCount = department.optInt("userCount");

                    // optString returns "" rather than null for absent keys, so in practice only
                    // a missing userCount skips an entry; such a department is then deleted if it
                    // was stored.
                    if (id == null || name == null || typeId == null || !department.has("userCount")) {
                        String message = String.format("Missing field: id: %s, name: %s, typeId: %s, userCount: %s", id, name, typeId, userCount);
                        Timber.e(new Exception(message), message);
                        continue;
                    }

                    // A lookup inside the same transaction also sees rows created earlier in this
                    // loop. A repeated _id therefore updates that row, and the last entry's values
                    // win.
                    DepartmentsDB departmentsDB = realm
                            .where(DepartmentsDB.class)
                            .equalTo("_id", id)
                            .findFirst();

                    if (departmentsDB == null) {
                        departmentsDB = createDepartmentsDB(realm, id, name, typeId, userCount);
                    } else {
                        update(departmentsDB, name, typeId, userCount);
                    }

                    // Removal depends on the queried object being equal to the set entry loaded at
                    // the start.
                    toDelete.remove(departmentsDB);
                }

                // Delete old departments
                for (DepartmentsDB departmentsDB : toDelete) {
                    Timber.e("Removing old department: %s", departmentsDB);
                    departmentsDB.deleteFromRealm();
                }
            }
        });
    }

    private static void update(DepartmentsDB departmentsDB, String name, String typeId, int userCount) {
        departmentsDB.setName(name);
        departmentsDB.setTypeId(typeId);
        departmentsDB.setUserCount(userCount);
    }

}
