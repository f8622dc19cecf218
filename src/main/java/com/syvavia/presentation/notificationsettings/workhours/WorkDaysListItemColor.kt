/*
 * Pairs the colour values used for active and inactive work-day items.
 */
package com.syvavia.presentation.notificationsettings.workhours

class WorkDaysListItemColor(val activeColor: Int, val inactiveColor: Int)
