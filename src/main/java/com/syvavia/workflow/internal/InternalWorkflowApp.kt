/*
 * Keeps the workflow socket, essential functions and context in companion-level statics that
 * registerWorkflow fills, and exposes them along with two intent builders. registerWorkflow must
 * run first: the socket and essential-function getters use !! and throw NullPointerException while
 * unset, and getDetailIntent takes its context from the stored value.
 */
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

    companion object {
        private var workflowSocket: WorkflowSocket? = null
        private var workflowEssentialFunctions: WorkflowEssentialFunctions? = null
        private var workflowContext: Context? = null

        /** Property forms of the getters below, for Kotlin callers. */
        val socket: WorkflowSocket @JvmName("socket") get() = getSocket()
        val essentialFunctions: WorkflowEssentialFunctions @JvmName("essentialFunctions") get() = getEssentialFunctions()
        val contxt: Context? @JvmName("contxt") get() = getContxt()
        /**
         * Each call overwrites all three stored values and returns a new instance, so the latest
         * registration wins.
         */
        fun registerWorkflow(context: Context, workflowClient: WorkflowClient): WorkflowApp {
            workflowSocket = workflowClient.workflowSocket
            workflowEssentialFunctions = workflowClient.workflowEssentialFunctions
            workflowContext = context
            val workflowApp = InternalWorkflowApp(workflowClient)
            workflowApp.register()
            return workflowApp
        }

        fun getSocket(): WorkflowSocket {
            return workflowSocket!!
        }

        fun getEssentialFunctions(): WorkflowEssentialFunctions {
            return workflowEssentialFunctions!!
        }

        /**
         * Unlike the other getters, this returns null before registration instead of throwing.
         */
        fun getContxt(): Context? {
            return workflowContext
        }

        fun getDetailIntent(workflowId: String, workflowTitle: String): Intent {
            val workflowDetailsIntent = WorkflowDetailsIntent(
                getContxt(),
                workflowId
            )
                .setWorkflowTitle(workflowTitle)
            return workflowDetailsIntent
        }

        /**
         * Uses the caller's context, not the stored one.
         */
        fun getStartWorkflowIntent(context: Context): Intent {
            return WorkflowTemplateBrowseIntent(context)
        }
    }

    private fun register() {
    }
}
