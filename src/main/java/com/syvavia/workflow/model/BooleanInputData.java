/*
 * Holds a boolean field's placeholder text and its answer on top of the shared input-data base
 * type.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

public class BooleanInputData extends InputData {
    private String placeHolder;
    private Boolean value;


    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * Returns null until setValue runs; the setter takes a primitive, so the value cannot be set
     * back to null.
     */
    public Boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
