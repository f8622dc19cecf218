/*
 * Request code linking the template search launch to its returned result.
 */
package com.syvavia.workflow.presentation.activity

/**
 * onActivityResult reads the "id" extra only when this code matches.
 */
const val REQUEST_WORKFLOW_NAME = 1000
