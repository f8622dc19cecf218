package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/** A text, text area or number input, with the hint its empty field shows. */
public class TextInputData extends InputData {
    private String placeholder;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
