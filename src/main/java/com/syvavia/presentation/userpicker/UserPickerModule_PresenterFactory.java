/*
 * Supplies user picker presenters from a UserPickerModule. They come either from a Factory that
 * resolves the view and Domain providers on each get, or from the static presenter method that
 * DaggerUserPickerComponent calls directly.
 */
package com.syvavia.presentation.userpicker;

import com.syvavia.presentation.userpicker.UserPickerPresenter.Domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPickerModule_PresenterFactory implements Factory<UserPickerContract.Presenter> {
  private final UserPickerModule module;

  private final Provider<UserPickerContract.View> viewProvider;

  private final Provider<Domain> domainProvider;

  public UserPickerModule_PresenterFactory(UserPickerModule module,
      Provider<UserPickerContract.View> viewProvider, Provider<Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public UserPickerContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static UserPickerModule_PresenterFactory create(UserPickerModule module,
      Provider<UserPickerContract.View> viewProvider, Provider<Domain> domainProvider) {
    return new UserPickerModule_PresenterFactory(module, viewProvider, domainProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null. Unlike
   * UserPickerModule_MembersInjector.injectPresenter, callers of this method never see a null
   * presenter.
   */
  public static UserPickerContract.Presenter presenter(UserPickerModule instance,
      UserPickerContract.View view, Domain domain) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
