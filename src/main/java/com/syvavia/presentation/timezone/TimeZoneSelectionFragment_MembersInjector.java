/*
 * Assigns a presenter and a view model to a TimeZoneSelectionFragment's fields, either from two
 * providers through injectMembers or directly through the static setters, which
 * DaggerTimeZoneSelectionComponent calls with objects it has just built.
 */
package com.syvavia.presentation.timezone;

import com.syvavia.presentation.timezone.TimeZoneSelectionContract.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSelectionFragment_MembersInjector implements MembersInjector<TimeZoneSelectionFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<TimeZoneSelectionViewModel> viewModelProvider;

  public TimeZoneSelectionFragment_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<TimeZoneSelectionViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TimeZoneSelectionFragment> create(
      Provider<Presenter> presenterProvider,
      Provider<TimeZoneSelectionViewModel> viewModelProvider) {
    return new TimeZoneSelectionFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  /**
   * Each call asks both providers for a value, so the fragment gets whatever instances they return
   * at that moment. The presenter is set before the view model.
   */
  @Override
  public void injectMembers(TimeZoneSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TimeZoneSelectionFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TimeZoneSelectionFragment instance,
      TimeZoneSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
