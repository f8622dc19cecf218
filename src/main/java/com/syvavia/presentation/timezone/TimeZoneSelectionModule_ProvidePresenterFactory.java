/*
 * Supplies TimeZoneSelectionContract presenters made by a TimeZoneSelectionModule. They come
 * either from a Factory whose get resolves its two providers, or from the static providePresenter,
 * which DaggerTimeZoneSelectionComponent calls with values it already holds.
 */
package com.syvavia.presentation.timezone;

import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC;
import com.syvavia.presentation.timezone.TimeZoneSelectionContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeZoneSelectionModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final TimeZoneSelectionModule module;

  private final Provider<TimeZoneSelectionViewModel> viewModelProvider;

  private final Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider;

  public TimeZoneSelectionModule_ProvidePresenterFactory(TimeZoneSelectionModule module,
      Provider<TimeZoneSelectionViewModel> viewModelProvider,
      Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getAvailableTimeZonesUCProvider = getAvailableTimeZonesUCProvider;
  }

  @Override
  public Presenter get() {
    // Asks both providers again on every get, so each call hands the module newly obtained
    // arguments.
    return providePresenter(module, viewModelProvider.get(), getAvailableTimeZonesUCProvider.get());
  }

  public static TimeZoneSelectionModule_ProvidePresenterFactory create(
      TimeZoneSelectionModule module, Provider<TimeZoneSelectionViewModel> viewModelProvider,
      Provider<GetAvailableTimeZonesUC> getAvailableTimeZonesUCProvider) {
    return new TimeZoneSelectionModule_ProvidePresenterFactory(module, viewModelProvider, getAvailableTimeZonesUCProvider);
  }

  /**
   * Rejects a null result from the module's providePresenter with a NullPointerException, so
   * callers of this method never receive a null presenter.
   */
  public static Presenter providePresenter(TimeZoneSelectionModule instance,
      TimeZoneSelectionViewModel viewModel, GetAvailableTimeZonesUC getAvailableTimeZonesUC) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getAvailableTimeZonesUC));
  }
}
