package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/** A section break of a form: it shows its label and takes no value. */
public class SectionBreakInputData extends InputData {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
