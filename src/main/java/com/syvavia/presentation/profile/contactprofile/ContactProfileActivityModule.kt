/*
 * Dagger module that gives ContactProfileActivity a view model scoped to the activity and a
 * presenter using the activity as its View. The use cases come from the graph, which includes
 * UserDataModule. The user id passed to the constructor is written into the view model while the
 * presenter is being built.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.lifecycle.ViewModelProviders
import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = [UserDataModule::class])
class ContactProfileActivityModule(val activity: ContactProfileActivity, val userId: String) {

    @Provides
    fun provideViewModel(): ContactProfileViewModel {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so favorite state survives rotation.
        return ViewModelProviders.of(activity).get(ContactProfileViewModel::class.java)
    }

    @Provides
    @Inject
    fun providePresenter(viewModel: ContactProfileViewModel,
                         getUserUseCase: GetUserUseCase,
                         addFavoriteContactUseCase: AddFavoriteContactUseCase,
                         removeFavoriteContactUseCase: RemoveFavoriteContactUseCase
    ): ContactProfileContract.Presenter {
        // The id is set on the view model before the presenter gets it, so the presenter can read
        // it once constructed.
        viewModel.userId = userId
        // IsUserMySelfUseCase is created here directly instead of being injected.
        return ContactProfilePresenter(activity, activity.lifecycleOwner, viewModel,  IsUserMySelfUseCase(), getUserUseCase, addFavoriteContactUseCase, removeFavoriteContactUseCase)
    }
}
