/*
 * Supplies the starting user list for a department. With a tag id it returns users that carry that
 * tag and are not deleted, sorted ascending by contact_index and then by contactSortingKey; with a
 * null tag id it returns the account's network contacts.
 */
package com.syvavia.Collections;

import com.syvavia.Models.UserDB;

import io.realm.Sort;

import java.util.List;

public class DepartmentUserCollection extends UserCollection {
    @Override
    protected List<UserDB> queryInitialUserData(String tagId) {

        if (tagId != null)
        {
            return realm.where(UserDB.class)
                    .equalTo("tags._id", tagId)
                    .equalTo("deleted", false)
                    .sort(new String[]{"contact_index", "contactSortingKey"},
                            new Sort[] {Sort.ASCENDING, Sort.ASCENDING})
                    .findAll();
        } else {
            return accountDB.getNetworkContacts();
        }
    }
}
