/*
 * Holds two color integers, one for active and one for inactive.
 */
package com.syvavia.workflow.model

class WorkflowDaysListItemColor(
    val activeColor: Int,
    val inactiveColor: Int
)
