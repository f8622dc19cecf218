package com.syvavia.workflow.model

/** One option of a checkbox, radio or dropdown input: its label, the value sent, and whether it is chosen. */
class WorkflowCheckboxItemData(
    var label: String? = null,
    var value: String? = null,
    var checked: Boolean = false
) {
    /** A dropdown shows the label. */
    override fun toString(): String = label ?: ""

    companion object {
        /** The "nothing chosen" entry a dropdown puts first; a new one each time, so choosing never marks a shared one. */
        val DEFAULT_OBJECT: WorkflowCheckboxItemData
            get() = WorkflowCheckboxItemData("-", "")
    }
}
