/*
 * Realm model for a commendation type, stored under a unique string _id. It holds a name, a color
 * string and an image string, read and written through plain getters and setters.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class CommendationTypeDB extends RealmObject {

    @PrimaryKey
    private String _id;

    /**
     * Indexed so that queries filtering on this flag, or on name below, can use an index instead
     * of scanning every row.
     */
    @Index
    private boolean deleted;

    @Index
    private String name;

    private String color;

    private String image;

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
    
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
