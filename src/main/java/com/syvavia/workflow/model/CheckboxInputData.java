/*
 * Carries the checkbox items a checkbox field offers; the list is stored and returned as given,
 * with no copy and no empty default.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

import java.util.List;

public class CheckboxInputData extends InputData {
    private List<WorkflowCheckboxItemData> options;

    public List<WorkflowCheckboxItemData> getOptions() {
        return options;
    }

    public void setOptions(List<WorkflowCheckboxItemData> options) {
        this.options = options;
    }
}
