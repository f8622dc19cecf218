/*
 * Mutable holder for one workflow record: an id that starts empty, its detail, and lists of
 * awaiting, past and in-progress stages, each null until assigned.
 */
package com.syvavia.workflow.extendsions.model.entity.workflow

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity

open class WorkflowModel : IdentifiableEntity {
    override var _id: String = ""
    var workflow: WorkflowDetailModel? = null
    var awaitingStages: ArrayList<AwaitingStagesModel>? = null
    var stageHistory: ArrayList<StageHistoryModelItem>? = null
    var processingStages: ArrayList<StageHistoryModelItem>? = null

    companion object {
        // Placeholder instance whose id is fixed and cannot be changed
        val PROXY = object : WorkflowModel() {
            // The getter returns the decimal text of Long.MIN_VALUE and the setter ignores its
            // argument, so the base class field is never read or written through this object.
            override var _id: String
                get() = Long.MIN_VALUE.toString()
                set(value) {}
        }
    }
}
