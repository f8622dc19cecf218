/*
 * Holds a compile-time constant, which Kotlin inlines at every use site.
 */
package com.syvavia.workflow.presentation

const val USER_RESPONSE_PREVIEW_LIMIT = 3
