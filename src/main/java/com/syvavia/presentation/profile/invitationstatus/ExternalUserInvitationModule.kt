/*
 * Dagger module that builds the invitation-status view model from a GetUserUseCase, which the
 * included UserDataModule is expected to supply.
 */
package com.syvavia.presentation.profile.invitationstatus

import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.getuser.GetUserUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [UserDataModule::class])
class ExternalUserInvitationModule {

    @Provides
    @Inject
    fun provideViewModel(getUserUseCase: GetUserUseCase): ExternalUserInvitationStatusViewModel = ExternalUserInvitationStatusViewModel(getUserUseCase)
}
