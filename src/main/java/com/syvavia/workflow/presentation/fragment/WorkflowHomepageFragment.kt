package com.syvavia.workflow.presentation.fragment

/**
 * Request codes for results returned to the homepage; the two must stay distinct so each result is
 * routed to its own handler.
 */
private const val SELECT_TEMPLATE_REQUEST = 2000
private const val CREATE_CUSTOM_VIEW_REQUEST = 2001
