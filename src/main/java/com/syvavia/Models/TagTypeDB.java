/*
 * Realm row for one tag type, keyed by _id. Its name is exposed through the TagType interface.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class TagTypeDB extends RealmObject implements TagType {
    @PrimaryKey
    private String _id;

    /**
     * Indexed so that equality queries on nid run faster.
     */
    @Index
    private String nid;

    private String name;

    /**
     * Indexed so that queries filtering on this boolean run faster.
     */
    @Index
    private boolean isFilterable;

    public TagTypeDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(final String id) {
        this._id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String tagTypeName) {
        this.name = tagTypeName;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(final String networkId) {
        this.nid = networkId;
    }

    public boolean isFilterable() {
        return isFilterable;
    }

    /**
     * The setter name breaks the usual pattern and does not match the getter isFilterable.
     */
    public void setIsFilterable(final boolean filterable) {
        isFilterable = filterable;
    }
}
