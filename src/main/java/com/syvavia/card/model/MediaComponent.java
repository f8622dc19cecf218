/*
 * Realm-persisted media component keyed by _id, with a type string and nested MediaComponentData.
 * Only _id, type and data have accessors.
 */
package com.syvavia.card.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MediaComponent extends RealmObject {

    /**
     * As the Realm primary key, each _id must be unique among stored MediaComponent rows.
     */
    @PrimaryKey
    private String _id;
    private String creatorId;
    private String lastEdited;
    private String type;
    private MediaComponentData data;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public MediaComponent() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MediaComponentData getData() {
        return data;
    }

    public void setData(MediaComponentData data) {
        this.data = data;
    }
}
