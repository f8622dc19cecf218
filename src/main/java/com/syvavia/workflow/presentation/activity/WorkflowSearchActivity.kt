package com.syvavia.workflow.presentation.activity

/**
 * Request codes must stay distinct so each result is routed to its own handler.
 */
private const val REQUEST_WORKFLOW_NAME = 1000
private const val REQUEST_CREATOR_USER = 1001
private const val REQUEST_RECIPIENT_USER = 1002
