package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/** A date (or date and time) input; specifyTime is set in the template meta when a time is asked too. */
public class DateInputData extends InputData {
    private boolean specifyTime;

    public boolean didSpecifyTime() {
        return specifyTime;
    }

    public void setDidSpecifyTime(boolean specifyTime) {
        this.specifyTime = specifyTime;
    }
}
