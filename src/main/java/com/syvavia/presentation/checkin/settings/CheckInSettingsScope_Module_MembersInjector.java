/*
 * Passes a settings view and a CheckInSettingsPresenter.Domain to the settings scope module's
 * presenter method. injectMembers draws one of each from its providers and forwards them through
 * the static injectPresenter.
 */
package com.syvavia.presentation.checkin.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSettingsScope_Module_MembersInjector
    implements MembersInjector<CheckInSettingsScope.Module> {
  private final Provider<CheckInSettingsContract.View> viewProvider;

  private final Provider<CheckInSettingsPresenter.Domain> domainProvider;

  public CheckInSettingsScope_Module_MembersInjector(
      Provider<CheckInSettingsContract.View> viewProvider,
      Provider<CheckInSettingsPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInSettingsScope.Module> create(
      Provider<CheckInSettingsContract.View> viewProvider,
      Provider<CheckInSettingsPresenter.Domain> domainProvider) {
    return new CheckInSettingsScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInSettingsScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  /**
   * The presenter the module returns goes back to the caller. injectMembers does not keep it, so
   * nothing changes apart from whatever the module's presenter method does.
   */
  public static CheckInSettingsContract.Presenter injectPresenter(
      CheckInSettingsScope.Module instance, CheckInSettingsContract.View view,
      CheckInSettingsPresenter.Domain domain) {
    return instance.presenter(view, domain);
  }
}
