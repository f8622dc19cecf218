/*
 * Lets a ContactProfileActivityModule be used as an injection target. The four providers are
 * captured once. Every injectMembers call draws one value from each provider and passes them to
 * the module's providePresenter by way of injectProvidePresenter. The class holds no other state
 * and does not store the presenter that call builds.
 */
package com.syvavia.presentation.profile.contactprofile;

import com.syvavia.domain.user.addfavorite.AddFavoriteContactUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;
import com.syvavia.domain.user.removefavorite.RemoveFavoriteContactUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactProfileActivityModule_MembersInjector implements MembersInjector<ContactProfileActivityModule> {
  /**
   * Supplies the view model handed to providePresenter. The three fields below supply the
   * get-user, add-favorite and remove-favorite use cases, in that same argument order.
   */
  private final Provider<ContactProfileViewModel> viewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider;

  private final Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider;

  public ContactProfileActivityModule_MembersInjector(
      Provider<ContactProfileViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider,
      Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addFavoriteContactUseCaseProvider = addFavoriteContactUseCaseProvider;
    this.removeFavoriteContactUseCaseProvider = removeFavoriteContactUseCaseProvider;
  }

  public static MembersInjector<ContactProfileActivityModule> create(
      Provider<ContactProfileViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddFavoriteContactUseCase> addFavoriteContactUseCaseProvider,
      Provider<RemoveFavoriteContactUseCase> removeFavoriteContactUseCaseProvider) {
    return new ContactProfileActivityModule_MembersInjector(viewModelProvider, getUserUseCaseProvider, addFavoriteContactUseCaseProvider, removeFavoriteContactUseCaseProvider);
  }

  @Override
  public void injectMembers(ContactProfileActivityModule instance) {
    // Each provider is asked again on every call, in argument order. Whether the module sees the
    // same objects across calls therefore depends only on how those providers are scoped.
    injectProvidePresenter(instance, viewModelProvider.get(), getUserUseCaseProvider.get(), addFavoriteContactUseCaseProvider.get(), removeFavoriteContactUseCaseProvider.get());
  }

  public static ContactProfileContract.Presenter injectProvidePresenter(
      ContactProfileActivityModule instance, ContactProfileViewModel viewModel,
      GetUserUseCase getUserUseCase,
      AddFavoriteContactUseCase addFavoriteContactUseCase,
      RemoveFavoriteContactUseCase removeFavoriteContactUseCase) {
    // The module's result is returned as given, with no null check here, unlike the static method
    // in ContactProfileActivityModule_ProvidePresenterFactory.
    return instance.providePresenter(viewModel, getUserUseCase, addFavoriteContactUseCase, removeFavoriteContactUseCase);
  }
}
