/*
 * Provides the profile view model, scoped to the fragment through ViewModelProviders, and a
 * presenter wired to that same fragment as its view and view lifecycle owner.
 */
package com.syvavia.presentation.profile.myprofile

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class MyProfileModule(val fragment: MyProfileFragment) {

    @Provides
    fun provideViewModel(): MyProfileViewModel = ViewModelProviders.of(fragment).get(MyProfileViewModel::class.java)

    @Provides
    @Inject
    fun providePresenter(viewModel: MyProfileViewModel): MyProfileContract.Presenter =
            MyProfilePresenter(fragment, fragment.viewLifecycleOwner, viewModel)
}
