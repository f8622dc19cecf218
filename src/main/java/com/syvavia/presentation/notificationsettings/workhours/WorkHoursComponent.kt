/*
 * Dagger component that fills in WorkHoursFragment's dependencies from WorkHoursModule.
 */
package com.syvavia.presentation.notificationsettings.workhours

import dagger.Component

@Component(modules = [WorkHoursModule::class])
interface WorkHoursComponent {
    fun inject(fragment: WorkHoursFragment)
}
