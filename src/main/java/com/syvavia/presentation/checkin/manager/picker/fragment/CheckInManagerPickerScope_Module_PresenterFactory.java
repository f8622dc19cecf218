/*
 * Provides the fragment's Contract.Presenter by calling the scope module's presenter method with a
 * view and a Domain. get reads both providers on each call and shares the static presenter path
 * with the component, which calls it directly with values it has constructed.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInManagerPickerScope_Module_PresenterFactory implements Factory<CheckInManagerPickerContract.Presenter> {
  private final CheckInManagerPickerScope.Module module;

  private final Provider<CheckInManagerPickerContract.View> viewProvider;

  private final Provider<CheckInManagerPickerPresenter.Domain> domainProvider;

  public CheckInManagerPickerScope_Module_PresenterFactory(
      CheckInManagerPickerScope.Module module,
      Provider<CheckInManagerPickerContract.View> viewProvider,
      Provider<CheckInManagerPickerPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInManagerPickerContract.Presenter get() {
    // The view is fetched before the domain on each call.
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerPickerScope_Module_PresenterFactory create(
      CheckInManagerPickerScope.Module module,
      Provider<CheckInManagerPickerContract.View> viewProvider,
      Provider<CheckInManagerPickerPresenter.Domain> domainProvider) {
    return new CheckInManagerPickerScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInManagerPickerContract.Presenter presenter(
      CheckInManagerPickerScope.Module instance, CheckInManagerPickerContract.View view,
      CheckInManagerPickerPresenter.Domain domain) {
    // Throws a NullPointerException when the module returns null, so callers on either path never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
