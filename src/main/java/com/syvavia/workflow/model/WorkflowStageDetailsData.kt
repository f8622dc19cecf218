/*
 * Extends StageDetailModel with nullable stage and workflow id fields, both starting null.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel

class WorkflowStageDetailsData : StageDetailModel() {
    var stageId: String? = null
    var workflowId: String? = null
}
