/*
 * Exposes FavoriteContactsModule.providePresenter as a Factory. get pulls the view and the use
 * case from their providers and hands them to the module. The static providePresenter is the path
 * DaggerFavoriteContactsComponent calls with ready values.
 */
package com.syvavia.contacts;

import com.syvavia.domain.user.getfavorite.GetFavoriteContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteContactsModule_ProvidePresenterFactory implements Factory<FavoriteContactsContract.Presenter> {
  // The module whose providePresenter method supplies every presenter returned by get.
  private final FavoriteContactsModule module;

  private final Provider<FavoriteContactsContract.View> viewProvider;

  private final Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider;

  public FavoriteContactsModule_ProvidePresenterFactory(FavoriteContactsModule module,
      Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getFavoriteContactUseCaseProvider = getFavoriteContactUseCaseProvider;
  }

  @Override
  public FavoriteContactsContract.Presenter get() {
    // Both providers are asked again on each get, so the result depends on what the module returns
    // for those values.
    return providePresenter(module, viewProvider.get(), getFavoriteContactUseCaseProvider.get());
  }

  public static FavoriteContactsModule_ProvidePresenterFactory create(
      FavoriteContactsModule module, Provider<FavoriteContactsContract.View> viewProvider,
      Provider<GetFavoriteContactUseCase> getFavoriteContactUseCaseProvider) {
    return new FavoriteContactsModule_ProvidePresenterFactory(module, viewProvider, getFavoriteContactUseCaseProvider);
  }

  public static FavoriteContactsContract.Presenter providePresenter(
      FavoriteContactsModule instance, FavoriteContactsContract.View view,
      GetFavoriteContactUseCase getFavoriteContactUseCase) {
    // checkNotNullFromProvides throws if the module returns null, so no caller of this method
    // receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getFavoriteContactUseCase));
  }
}
