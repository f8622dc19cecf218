package com.syvavia.workflow.presentation.fragment

/**
 * Error text matched against a workflow lookup failure; keep it identical to the message that
 * failure produces.
 */
internal const val LEGACY_WORKFLOW_ERROR = "Cannot find the workflow"
