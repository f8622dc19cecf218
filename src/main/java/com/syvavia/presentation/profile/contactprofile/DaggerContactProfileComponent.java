/*
 * Wires ContactProfileActivity to its dependencies: the Builder takes a required
 * ContactProfileActivityModule and an optional UserDataModule, and inject sets the activity's
 * presenter and view model. Every dependency is built fresh on each request with no caching,
 * starting from userRepository and moving up through the three use cases to presenter. One inject
 * call therefore makes three UserRepository instances, one per use case, and calls
 * provideViewModel twice, once for the presenter and once for the activity field.
 */
package com.syvavia.presentation.profile.contactprofile;

import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase;

import dagger.internal.Preconditions;

public final class DaggerContactProfileComponent implements ContactProfileComponent {
  private final DaggerContactProfileComponent contactProfileComponent = this;

  private final ContactProfileActivityModule contactProfileActivityModule;

  private final UserDataModule userDataModule;

  private DaggerContactProfileComponent(ContactProfileActivityModule contactProfileActivityModuleParam,
      UserDataModule userDataModuleParam) {
    this.contactProfileActivityModule = contactProfileActivityModuleParam;
    this.userDataModule = userDataModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private UserRepository userRepository() {
    // On every call, asks UserDataModule for new local and remote data stores and for a repository
    // built from them. The three use-case methods each call this, so they never share one
    // repository.
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(userRepository());
  }

  private AddFavoriteContactUseCase addFavoriteContactUseCase() {
    return new AddFavoriteContactUseCase(userRepository());
  }

  private RemoveFavoriteContactUseCase removeFavoriteContactUseCase() {
    return new RemoveFavoriteContactUseCase(userRepository());
  }

  private ContactProfileContract.Presenter presenter() {
    // The view model argument comes from its own provideViewModel call, separate from the one that
    // later fills the activity's field.
    return ContactProfileActivityModule_ProvidePresenterFactory.providePresenter(contactProfileActivityModule, ContactProfileActivityModule_ProvideViewModelFactory.provideViewModel(contactProfileActivityModule), getUserUseCase(), addFavoriteContactUseCase(), removeFavoriteContactUseCase());
  }

  @Override
  public void inject(ContactProfileActivity activity) {
    injectContactProfileActivity(activity);
  }

  private ContactProfileActivity injectContactProfileActivity(ContactProfileActivity instance) {
    ContactProfileActivity_MembersInjector.injectPresenter(instance, presenter());
    ContactProfileActivity_MembersInjector.injectViewModel(instance, ContactProfileActivityModule_ProvideViewModelFactory.provideViewModel(contactProfileActivityModule));
    return instance;
  }

  public static final class Builder {
    private ContactProfileActivityModule contactProfileActivityModule;

    private UserDataModule userDataModule;

    private Builder() {
    }

    public Builder contactProfileActivityModule(
        ContactProfileActivityModule contactProfileActivityModule) {
      // A null module is refused at once with NullPointerException rather than at build time.
      this.contactProfileActivityModule = Preconditions.checkNotNull(contactProfileActivityModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public ContactProfileComponent build() {
      // Throws IllegalStateException when no ContactProfileActivityModule was given, since it has
      // no default.
      Preconditions.checkBuilderRequirement(contactProfileActivityModule, ContactProfileActivityModule.class);
      if (userDataModule == null) {
        // UserDataModule is optional because it can be made with its no-argument constructor.
        this.userDataModule = new UserDataModule();
      }
      return new DaggerContactProfileComponent(contactProfileActivityModule, userDataModule);
    }
  }
}
