/*
 * Dagger module that builds the presenter from the view and the domain, and brings in
 * ContactDataModule for contact data.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.data.contact.di.ContactDataModule
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = arrayOf(ContactDataModule::class))
class UserPickerModule {

    @Provides
    @Inject
    fun presenter(view: UserPickerContract.View, domain: UserPickerPresenter.Domain): UserPickerContract.Presenter {
        return UserPickerPresenter(view, domain)
    }
}
