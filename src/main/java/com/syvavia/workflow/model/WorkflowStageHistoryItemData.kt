package com.syvavia.workflow.model

/** A timeline entry of the sample data in com.syvavia.workflow.mocker. */
class WorkflowStageHistoryItemData {
    var _id: String? = null
    var title: String? = null
    var description: String? = null
}
