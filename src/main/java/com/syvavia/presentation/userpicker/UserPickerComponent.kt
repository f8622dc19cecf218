/*
 * Dagger component that builds the user-picker graph from UserPickerModule, binding the view given
 * at creation and injecting the fragment.
 */
package com.syvavia.presentation.userpicker

import dagger.BindsInstance
import dagger.Component

@Component(modules = [UserPickerModule::class])
interface UserPickerComponent {

    @Component.Factory
    interface Factory {

        fun create(
                @BindsInstance view: UserPickerContract.View)
                : UserPickerComponent
    }

    fun inject(fragment: UserPickerFragment)
}
