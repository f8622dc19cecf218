/*
 * Supplies a MyProfileContract.Presenter from MyProfileModule, taking the view model it needs from
 * a Provider on each get().
 */
package com.syvavia.presentation.profile.myprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidePresenterFactory implements Factory<MyProfileContract.Presenter> {
  private final MyProfileModule module;

  private final Provider<MyProfileViewModel> viewModelProvider;

  public MyProfileModule_ProvidePresenterFactory(MyProfileModule module,
      Provider<MyProfileViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MyProfileContract.Presenter get() {
    // A view model is requested from viewModelProvider on every get(), so two presenters from this
    // factory need not share one.
    return providePresenter(module, viewModelProvider.get());
  }

  public static MyProfileModule_ProvidePresenterFactory create(MyProfileModule module,
      Provider<MyProfileViewModel> viewModelProvider) {
    return new MyProfileModule_ProvidePresenterFactory(module, viewModelProvider);
  }

  public static MyProfileContract.Presenter providePresenter(MyProfileModule instance,
      MyProfileViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel));
  }
}
