/*
 * Extends CustomWorkflowHomeViewModel with a mutable read flag that starts false.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel

class WorkflowHomeData : CustomWorkflowHomeViewModel() {
    var isRead: Boolean = false
}
