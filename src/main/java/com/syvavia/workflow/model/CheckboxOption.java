/*
 * Wraps a list of checkbox items in a private field with no accessors.
 */
package com.syvavia.workflow.model;

import java.util.List;

public class CheckboxOption {
    private List<WorkflowCheckboxItemData> checkboxItemDataList;
}
