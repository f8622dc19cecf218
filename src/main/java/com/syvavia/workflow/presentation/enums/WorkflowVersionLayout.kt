/*
 * Declares two home item layout versions as plain enum constants.
 */
package com.syvavia.workflow.presentation.enums

enum class WorkflowVersionLayout {
    WORKFLOW_HOME_ITEM_LAYOUT_VERSION_1,
    WORKFLOW_HOME_ITEM_LAYOUT_VERSION_2
}
