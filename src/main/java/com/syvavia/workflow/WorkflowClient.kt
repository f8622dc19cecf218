/*
 * Holds the socket and the essential functions a workflow needs. Because the constructor is
 * private, only the nested Builder can create one, and only after both setters have been called,
 * in either order.
 */
package com.syvavia.workflow

import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

class WorkflowClient private constructor(
        val workflowSocket: WorkflowSocket,
        val workflowEssentialFunctions: WorkflowEssentialFunctions
) {

    class Builder {
        lateinit var workflowSocket: WorkflowSocket
        lateinit var workflowEssentialFunctions: WorkflowEssentialFunctions

        fun withWorkflowSocket(workflowSocket: WorkflowSocket): Builder {
            this.workflowSocket = workflowSocket
            return this
        }

        fun withWorkflowEssentialFunctions(workflowEssentialFunctions: WorkflowEssentialFunctions): Builder {
            this.workflowEssentialFunctions = workflowEssentialFunctions
            return this
        }

        /**
         * Both fields are lateinit, so calling build before either setter has run throws
         * UninitializedPropertyAccessException.
         */
        fun build(): WorkflowClient {
            return WorkflowClient(
                workflowSocket,
                workflowEssentialFunctions
            )
        }
    }
}
