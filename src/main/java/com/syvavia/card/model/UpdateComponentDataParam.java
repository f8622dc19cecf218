package com.syvavia.card.model;

/**
 * One component as the card requests send it: its id, its type's API string, its data and when
 * it was last edited.
 */
public class UpdateComponentDataParam {

    private String _id;

    private String type;

    private ComponentData data;

    private String lastEdited;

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

    public ComponentData getData() {
        return data;
    }

    public void setData(ComponentData data) {
        this.data = data;
    }

    public String getLastEdited() {
        return lastEdited;
    }

    public void setLastEdited(String lastEdited) {
        this.lastEdited = lastEdited;
    }
}
