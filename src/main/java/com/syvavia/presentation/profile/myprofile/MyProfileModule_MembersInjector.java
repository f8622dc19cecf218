/*
 * Wraps MyProfileModule.providePresenter as a members-injection step: injectMembers pulls a view
 * model from its provider and passes it to the module.
 */
package com.syvavia.presentation.profile.myprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileModule_MembersInjector implements MembersInjector<MyProfileModule> {
  private final Provider<MyProfileViewModel> viewModelProvider;

  public MyProfileModule_MembersInjector(Provider<MyProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyProfileModule> create(
      Provider<MyProfileViewModel> viewModelProvider) {
    return new MyProfileModule_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyProfileModule instance) {
    injectProvidePresenter(instance, viewModelProvider.get());
  }

  /**
   * Returns the module's presenter unchanged to the caller, with no null check applied. Nothing is
   * stored on the module by this method.
   */
  public static MyProfileContract.Presenter injectProvidePresenter(MyProfileModule instance,
      MyProfileViewModel viewModel) {
    return instance.providePresenter(viewModel);
  }
}
