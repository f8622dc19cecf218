/*
 * Gives a FavoriteContactsFragment its presenter. Factory takes the view and creates new
 * FavoriteContactsModule and UserDataModule instances. On inject, the code builds a chain from the
 * user repository through GetFavoriteContactUseCase to the presenter that the module provides,
 * then assigns that presenter to the fragment.
 */
package com.syvavia.contacts;

import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFavoriteContactsComponent implements FavoriteContactsComponent {
  private final FavoriteContactsContract.View view;

  private final UserDataModule userDataModule;

  private final FavoriteContactsModule favoriteContactsModule;

  private final DaggerFavoriteContactsComponent favoriteContactsComponent = this;

  private DaggerFavoriteContactsComponent(FavoriteContactsModule favoriteContactsModuleParam,
      UserDataModule userDataModuleParam, FavoriteContactsContract.View viewParam) {
    favoriteContactsModule = favoriteContactsModuleParam;
    view = viewParam;
    userDataModule = userDataModuleParam;


  }

  public static FavoriteContactsComponent.Factory factory() {
    return new Factory();
  }

  private UserRepository userRepository() {
    // The local and remote data stores both come from the same UserDataModule and are passed to
    // its repository provider. Every call builds all three again.
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetFavoriteContactUseCase getFavoriteContactUseCase() {
    return new GetFavoriteContactUseCase(userRepository());
  }

  private FavoriteContactsContract.Presenter presenter() {
    // The presenter receives the view given to Factory.create, which need not be the same object
    // as the fragment passed to inject.
    return FavoriteContactsModule_ProvidePresenterFactory.providePresenter(favoriteContactsModule, view, getFavoriteContactUseCase());
  }

  @Override
  public void inject(FavoriteContactsFragment view) {
    injectFavoriteContactsFragment(view);
  }

  private FavoriteContactsFragment injectFavoriteContactsFragment(FavoriteContactsFragment instance
      ) {
    // Assigns with the static setter, so each inject call replaces the fragment's presenter with a
    // newly built one.
    FavoriteContactsFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements FavoriteContactsComponent.Factory {
    @Override
    public FavoriteContactsComponent create(FavoriteContactsContract.View view) {
      // Only the view is checked, because the two modules are created on the next line and cannot
      // be null.
      Preconditions.checkNotNull(view);
      return new DaggerFavoriteContactsComponent(new FavoriteContactsModule(), new UserDataModule(), view);
    }
  }
}
