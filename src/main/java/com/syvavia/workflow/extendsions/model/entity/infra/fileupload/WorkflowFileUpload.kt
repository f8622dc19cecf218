/*
 * Holds the three upload states: in progress, uploaded and failed.
 */
package com.syvavia.workflow.extendsions.model.entity.infra.fileupload

class WorkflowFileUpload {
    enum class Status() {
        IN_PROGRESS(),
        UPLOADED(),
        FAIL()
    }
}
