/*
 * Holds a component's content as a Realm object: a value string, a checked flag, a meta string and
 * a list of child ComponentDB objects, which is how components nest.
 */
package com.syvavia.card.data.realm;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

public class ComponentDataDB extends RealmObject {

    @Expose
    private String value;

    @Expose
    private Boolean isChecked;

    /**
     * Gson serializes this field but never deserializes it, so meta appears in JSON output yet
     * stays null on an object parsed from JSON.
     */
    @Expose(deserialize = false)
    private String meta;

    @Expose
    private RealmList<ComponentDB> subcomponents;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    /**
     * Raw Boolean, null until set.
     */
    public Boolean isChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public RealmList<ComponentDB> getSubcomponents() {
        return subcomponents;
    }

    public void setSubcomponents(RealmList<ComponentDB> subcomponents) {
        this.subcomponents = subcomponents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentDataDB)) return false;
        ComponentDataDB that = (ComponentDataDB) o;
        // Compares all four fields; the subcomponents lists go through Objects.equals, so nested
        // children take part in equality.
        return Objects.equals(value, that.value)
                && Objects.equals(meta, that.meta)
                && Objects.equals(isChecked, that.isChecked)
                && Objects.equals(subcomponents, that.subcomponents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, meta, isChecked, subcomponents);
    }

}
