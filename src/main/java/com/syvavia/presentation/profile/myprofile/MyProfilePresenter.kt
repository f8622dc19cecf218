/*
 * Holds the view, lifecycle owner and view model for the profile screen but defines no behaviour.
 */
package com.syvavia.presentation.profile.myprofile

import androidx.lifecycle.LifecycleOwner

class MyProfilePresenter(val view: MyProfileContract.View, val lifecycleOwner: LifecycleOwner, val viewModel: MyProfileViewModel) : MyProfileContract.Presenter
