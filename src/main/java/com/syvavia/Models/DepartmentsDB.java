/*
 * Realm model for one department keyed by _id, holding its name, a type id and a user count.
 * Departments creates, updates and deletes these rows from JSON.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class DepartmentsDB extends RealmObject {

    @PrimaryKey
    @Index
    private String _id;

    private String name;

    private String typeId;

    /**
     * Departments only stores entries whose JSON has a userCount key, which it reads with optInt.
     */
    private int userCount;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

}
