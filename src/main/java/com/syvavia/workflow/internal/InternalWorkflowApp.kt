package com.syvavia.workflow.internal

import android.content.Context
import android.content.Intent

import com.syvavia.workflow.WorkflowApp
import com.syvavia.workflow.WorkflowClient
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateBrowseIntent

class InternalWorkflowApp private constructor(private val workflowClient: WorkflowClient) : WorkflowApp() {

    /**
     * Shared state held in static fields; it is filled only by registerWorkflow, and a later call
     * overwrites the earlier client and context.
     */
    companion object {
        private var socket: WorkflowSocket? = null
        private var essentialFunctions: WorkflowEssentialFunctions? = null
        private var workflowContext: Context? = null
        /**
         * Must run before any getter below; it stores the socket, functions and context, then
         * builds and registers the app.
         */
        fun registerWorkflow(context: Context, workflowClient: WorkflowClient): WorkflowApp {
            socket = workflowClient.workflowSocket
            essentialFunctions = workflowClient.workflowEssentialFunctions
            workflowContext = context
            val workflowApp = InternalWorkflowApp(workflowClient)
            workflowApp.register()
            return workflowApp
        }

        fun getSocket(): WorkflowSocket {
            // Throws a NullPointerException if registerWorkflow has not run yet.
            return socket!!
        }

        fun getEssentialFunctions(): WorkflowEssentialFunctions {
            // Throws a NullPointerException if registerWorkflow has not run yet.
            return essentialFunctions!!
        }

        /**
         * Returns null before registration rather than throwing.
         */
        fun getContxt(): Context? {
            return workflowContext
        }

        /**
         * Builds the intent from the registered context, not a caller's one, so it depends on
         * registerWorkflow having run.
         */
        fun getDetailIntent(workflowId: String, workflowTitle: String): Intent {
            val workflowDetailsIntent = WorkflowDetailsIntent(
                getContxt(),
                workflowId
            )
                .setWorkflowTitle(workflowTitle)
            return workflowDetailsIntent
        }

        fun getStartWorkflowIntent(context: Context): Intent {
            return WorkflowTemplateBrowseIntent(context)
        }
    }

    private fun register() {
    }
}
