/*
 * Common type for socket requests; each supplies its RPC method name.
 */
package com.syvavia.workflow.extendsions.model.socket

interface WorkflowRequest {
    fun getMethod(): String
}
