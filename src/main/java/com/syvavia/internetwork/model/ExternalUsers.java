/*
 * Persists one page of paged user data into Realm.
 */
package com.syvavia.internetwork.model;

import com.syvavia.Models.UserDB;
import com.syvavia.common.pagination.PageData;

import io.realm.Realm;

public class ExternalUsers {

    /**
     * Create or update realm object
     */
    public static void createOrUpdate(final Realm db, PageData pageData) throws Exception {
        // The same JSON page is written into both UserDB and ExternalUserDB. Realm requires an
        // open write transaction around these calls.
        db.createOrUpdateAllFromJson(UserDB.class, pageData.getData());
        db.createOrUpdateAllFromJson(ExternalUserDB.class, pageData.getData());
    }
}
