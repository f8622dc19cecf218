/*
 * Empty lifecycle view model that the fragment binds into its layout.
 */
package com.syvavia.presentation.profile.myprofile

import androidx.lifecycle.ViewModel

class MyProfileViewModel : ViewModel()
