/*
 * Abstract entry point holding an optional socket; register is synchronized, so concurrent calls
 * reach InternalWorkflowApp.registerWorkflow one at a time and each returns the instance built
 * there.
 */
package com.syvavia.workflow

import android.content.Context

import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.internal.InternalWorkflowApp

abstract class WorkflowApp {

    var workflowSocket: WorkflowSocket? = null

    companion object {
        @Synchronized
        fun register(
            context: Context,
            workflowClient: WorkflowClient
        ): WorkflowApp {
            return InternalWorkflowApp.registerWorkflow(context, workflowClient)
        }

        fun unregister() {}
    }
}
