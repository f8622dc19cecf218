/*
 * Extends the workflow user with a selected flag, false until setSelected is called.
 */
package com.syvavia.workflow.model;

public class SelectableUserItemData extends WorkflowUser {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
