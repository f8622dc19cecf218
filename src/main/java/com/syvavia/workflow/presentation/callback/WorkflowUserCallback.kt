/*
 * Lets a screen ask its host for the current search keyword as a string.
 */
package com.syvavia.workflow.presentation.callback

interface WorkflowUserCallback {
    fun getKeyword(): String
}
