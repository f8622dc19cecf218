/*
 * Supplies the view model and presenter. ViewModelProviders scoped to the fragment hands the
 * fragment's field and the presenter the same view model instance.
 */
package com.syvavia.presentation.profile.actions

import androidx.lifecycle.ViewModelProviders

import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.group.creategroup.CreateGroupUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [UserDataModule::class, GroupDataModule::class])
class ProfileActionModule(val fragment: ProfileActionFragment, val userId: String) {

  @Provides
  fun provideViewModel(): ProfileActionViewModel {
    return ViewModelProviders.of(fragment).get(ProfileActionViewModel::class.java)
  }

  @Provides
  @Inject
  fun providePresenter(
    viewModel: ProfileActionViewModel,
    createGroupUseCase: CreateGroupUseCase
  ): ProfileActionContract.Presenter {
    // Set before the presenter is built, so later reads such as the thumbs-up extra see the
    // argument id.
    viewModel.userId = userId
    return ProfileActionPresenter(
      fragment,
      fragment.viewLifecycleOwner,
      fragment.resources,
      viewModel,
      IsUserMySelfUseCase(),
      createGroupUseCase
    )
  }
}
