/*
 * Dagger module that answers requests for FavoriteContactsContract.Presenter with a
 * FavoriteContactsFragmentPresenter, taking the view from the component and pulling in
 * UserDataModule's bindings.
 */
package com.syvavia.contacts

import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [UserDataModule::class])
class FavoriteContactsModule {

    @Provides
    @Inject
    fun providePresenter(view: FavoriteContactsContract.View,
                         getFavoriteContactUseCase: GetFavoriteContactUseCase): FavoriteContactsContract.Presenter {
        return FavoriteContactsFragmentPresenter(view, getFavoriteContactUseCase)
    }
}
