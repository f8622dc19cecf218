/*
 * Supplies a ContactProfileContract.Presenter on demand by calling the module's providePresenter
 * method. The constructor or create captures the module and four providers. get() resolves the
 * providers and passes them through the static providePresenter, which also serves callers that
 * already hold the arguments, as DaggerContactProfileComponent does. A null from the module is
 * turned into a NullPointerException rather than returned.
 */
package com.syvavia.presentation.profile.contactprofile;

import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactProfileActivityModule_ProvidePresenterFactory implements Factory<ContactProfileContract.Presenter> {
  /**
   * The module whose providePresenter builds each presenter; it stays fixed for the life of this
   * factory.
   */
  private final ContactProfileActivityModule module;

  private final Provider<ContactProfileViewModel> viewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider;

  private final Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider;

  public ContactProfileActivityModule_ProvidePresenterFactory(
      ContactProfileActivityModule module,
      Provider<ContactProfileViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider,
      Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addFavoriteContactUseCaseProvider = addFavoriteContactUseCaseProvider;
    this.removeFavoriteContactUseCaseProvider = removeFavoriteContactUseCaseProvider;
  }

  @Override
  public ContactProfileContract.Presenter get() {
    // Nothing is cached. Each get() resolves all four providers and calls the module again, so two
    // calls yield two presenters unless the module itself returns a shared one.
    return providePresenter(module, viewModelProvider.get(), getUserUseCaseProvider.get(), addFavoriteContactUseCaseProvider.get(), removeFavoriteContactUseCaseProvider.get());
  }

  public static ContactProfileActivityModule_ProvidePresenterFactory create(
      ContactProfileActivityModule module,
      Provider<ContactProfileViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider,
      Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider) {
    return new ContactProfileActivityModule_ProvidePresenterFactory(module, viewModelProvider, getUserUseCaseProvider, addFavoriteContactUseCaseProvider, removeFavoriteContactUseCaseProvider);
  }

  public static ContactProfileContract.Presenter providePresenter(
      ContactProfileActivityModule instance, ContactProfileViewModel viewModel,
      GetUserUseCase getUserUseCase,
      AddFavoriteContactUseCase addFavoriteContactUseCase,
      RemoveFavoriteContactUseCase removeFavoriteContactUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getUserUseCase, addFavoriteContactUseCase, removeFavoriteContactUseCase));
  }
}
