/*
 * MembersInjector for the fragment scope module that calls the module's presenter method with a
 * view and a Domain read from providers, view first. The static injectPresenter returns the
 * module's presenter, so callers holding plain values can use it without providers.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerPickerScope_Module_MembersInjector implements MembersInjector<CheckInManagerPickerScope.Module> {
  private final Provider<CheckInManagerPickerContract.View> viewProvider;

  private final Provider<CheckInManagerPickerPresenter.Domain> domainProvider;

  public CheckInManagerPickerScope_Module_MembersInjector(
      Provider<CheckInManagerPickerContract.View> viewProvider,
      Provider<CheckInManagerPickerPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInManagerPickerScope.Module> create(
      Provider<CheckInManagerPickerContract.View> viewProvider,
      Provider<CheckInManagerPickerPresenter.Domain> domainProvider) {
    return new CheckInManagerPickerScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInManagerPickerScope.Module instance) {
    // The returned presenter is not stored here; the call only runs the module method.
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerPickerContract.Presenter injectPresenter(
      CheckInManagerPickerScope.Module instance, CheckInManagerPickerContract.View view,
      CheckInManagerPickerPresenter.Domain domain) {
    // No null check is applied on this path, unlike the presenter factory.
    return instance.presenter(view, domain);
  }
}
