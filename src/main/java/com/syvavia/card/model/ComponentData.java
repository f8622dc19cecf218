/*
 * Mutable value holder for one card component's data: a value, a meta string, a checklist flag and
 * subcomponents for an image gallery.
 */
package com.syvavia.card.model;

import com.syvavia.card.data.realm.ComponentDB;

import io.realm.RealmList;

public class ComponentData {
    private String value;

    private String meta;

    //Use for checklist
    private Boolean isChecked;

    //Use for ImageGalleryComponent
    private RealmList<ComponentDB> subcomponents;

    public ComponentData() {
    }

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
     * A flag that was never set reads as false, so this returns Boolean.TRUE or Boolean.FALSE and
     * never null.
     */
    public Boolean isChecked() {
        return isChecked != null && isChecked;
    }

    /**
     * The flag starts null and only becomes non-null through this setter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public RealmList<ComponentDB> getSubcomponents() {
        return subcomponents;
    }

    /**
     * The list is stored by reference and not copied.
     */
    public void setSubcomponents(RealmList<ComponentDB> subcomponents) {
        this.subcomponents = subcomponents;
    }
}
