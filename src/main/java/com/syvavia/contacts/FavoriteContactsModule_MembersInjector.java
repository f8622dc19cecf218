/*
 * Applies injection to a FavoriteContactsModule by calling its providePresenter method with a view
 * and a use case taken from two providers.
 */
package com.syvavia.contacts;

import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteContactsModule_MembersInjector implements MembersInjector<FavoriteContactsModule> {
  private final Provider<FavoriteContactsContract.View> viewProvider;

  private final Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider;

  public FavoriteContactsModule_MembersInjector(
      Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getFavoriteContactUseCaseProvider = getFavoriteContactUseCaseProvider;
  }

  public static MembersInjector<FavoriteContactsModule> create(
      Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    return new FavoriteContactsModule_MembersInjector(viewProvider, getFavoriteContactUseCaseProvider);
  }

  @Override
  public void injectMembers(FavoriteContactsModule instance) {
    // injectMembers returns nothing, so the Presenter that injectProvidePresenter returns is not
    // kept. Only the call to providePresenter on the module takes effect.
    injectProvidePresenter(instance, viewProvider.get(), getFavoriteContactUseCaseProvider.get());
  }

  // Unlike FavoriteContactsModule_ProvidePresenterFactory.providePresenter, this passes the
  // module's result back with no null check.
  public static FavoriteContactsContract.Presenter injectProvidePresenter(
      FavoriteContactsModule instance, FavoriteContactsContract.View view,
      GetFavoriteContactUseCase getFavoriteContactUseCase) {
    return instance.providePresenter(view, getFavoriteContactUseCase);
  }
}
