/*
 * A tag row in Realm, tied to its tag type by the typeId string.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class TagDB extends RealmObject {
    /**
     * Realm keeps _id unique across TagDB rows.
     */
    @PrimaryKey
    private String _id;

    private String name;

    /**
     * Indexed so that queries matching tags on their type id run faster.
     */
    @Index
    private String typeId;

    public TagDB() {}

    public String get_id() {
        return _id;
    }

    public void set_id(final String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(final String typeId) {
        this.typeId = typeId;
    }
}
