/*
 * Passes a view model and a GetAvailableTimeZonesUC, taken from two providers, into
 * TimeZoneSelectionModule.providePresenter on a given module instance.
 */
package com.syvavia.presentation.timezone;

import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC;
import com.syvavia.presentation.timezone.TimeZoneSelectionContract.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSelectionModule_MembersInjector implements MembersInjector<TimeZoneSelectionModule> {
  private final Provider<TimeZoneSelectionViewModel> viewModelProvider;

  private final Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider;

  public TimeZoneSelectionModule_MembersInjector(Provider<TimeZoneSelectionViewModel> viewModelProvider,
      Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getAvailableTimeZonesUCProvider = getAvailableTimeZonesUCProvider;
  }

  public static MembersInjector<TimeZoneSelectionModule> create(
      Provider<TimeZoneSelectionViewModel> viewModelProvider,
      Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider) {
    return new TimeZoneSelectionModule_MembersInjector(viewModelProvider, getAvailableTimeZonesUCProvider);
  }

  /**
   * Pulls one view model and one use case from the providers on each call and passes them to
   * providePresenter. The presenter it returns is not kept.
   */
  @Override
  public void injectMembers(TimeZoneSelectionModule instance) {
    injectProvidePresenter(instance, viewModelProvider.get(), getAvailableTimeZonesUCProvider.get());
  }

  /**
   * Returns the module's presenter without a null check, so a null from the module passes straight
   * through to the caller.
   */
  public static Presenter injectProvidePresenter(TimeZoneSelectionModule instance,
      TimeZoneSelectionViewModel viewModel, GetAvailableTimeZonesUC getAvailableTimeZonesUC) {
    return instance.providePresenter(viewModel, getAvailableTimeZonesUC);
  }
}
