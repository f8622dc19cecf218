package com.syvavia.workflow.presentation.epoxy

/**
 * Key name under which validation errors are carried.
 */
const val VALIDATION_ERRORS = "validationErrors"
