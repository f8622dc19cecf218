/*
 * Builds a FavoriteContactsFragmentPresenter from a view and a GetFavoriteContactUseCase. get
 * pulls each one from its Provider at call time, while newInstance takes ready values.
 */
package com.syvavia.contacts;

import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteContactsFragmentPresenter_Factory implements Factory<FavoriteContactsFragmentPresenter> {
  private final Provider<FavoriteContactsContract.View> viewProvider;

  private final Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider;

  public FavoriteContactsFragmentPresenter_Factory(
      Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getFavoriteContactUseCaseProvider = getFavoriteContactUseCaseProvider;
  }

  @Override
  public FavoriteContactsFragmentPresenter get() {
    // Both providers are asked on every get, and newInstance calls the constructor, so each call
    // returns a new presenter.
    return newInstance(viewProvider.get(), getFavoriteContactUseCaseProvider.get());
  }

  public static FavoriteContactsFragmentPresenter_Factory create(
      Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    return new FavoriteContactsFragmentPresenter_Factory(viewProvider, getFavoriteContactUseCaseProvider);
  }

  // Static path for callers that already hold both arguments. No null check is made here.
  public static FavoriteContactsFragmentPresenter newInstance(
      FavoriteContactsContract.View view,
      GetFavoriteContactUseCase getFavoriteContactUseCase) {
    return new FavoriteContactsFragmentPresenter(view, getFavoriteContactUseCase);
  }
}
