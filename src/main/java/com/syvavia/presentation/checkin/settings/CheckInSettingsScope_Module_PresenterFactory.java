/*
 * Provides the settings presenter by calling the settings scope module's presenter method with a
 * view and a Domain. get draws both from providers on each call and delegates to the static
 * presenter, which the settings component also calls with objects it has built itself.
 */
package com.syvavia.presentation.checkin.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInSettingsScope_Module_PresenterFactory implements Factory<CheckInSettingsContract.Presenter> {
  /**
   * The same module object serves every get; only the view and the Domain come from providers.
   */
  private final CheckInSettingsScope.Module module;

  private final Provider<CheckInSettingsContract.View> viewProvider;

  private final Provider<CheckInSettingsPresenter.Domain> domainProvider;

  public CheckInSettingsScope_Module_PresenterFactory(CheckInSettingsScope.Module module,
      Provider<CheckInSettingsContract.View> viewProvider,
      Provider<CheckInSettingsPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInSettingsContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInSettingsScope_Module_PresenterFactory create(
      CheckInSettingsScope.Module module, Provider<CheckInSettingsContract.View> viewProvider,
      Provider<CheckInSettingsPresenter.Domain> domainProvider) {
    return new CheckInSettingsScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInSettingsContract.Presenter presenter(CheckInSettingsScope.Module instance,
      CheckInSettingsContract.View view, CheckInSettingsPresenter.Domain domain) {
    // A null presenter from the module raises a NullPointerException here rather than being stored
    // in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
