/*
 * Implements Dagger's MembersInjector for the activity scope module by asking the module to build
 * a presenter from a view and a Domain taken from two providers. Each injectMembers call reads the
 * view provider first and then the domain provider. The static helper lets a caller that already
 * holds both values skip the providers.
 */
package com.syvavia.presentation.checkin.manager.picker.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerPickerActivityScope_Module_MembersInjector implements MembersInjector<CheckInManagerPickerActivityScope.Module> {
  private final Provider<CheckInManagerPickerActivityContract.View> viewProvider;

  private final Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider;

  public CheckInManagerPickerActivityScope_Module_MembersInjector(
      Provider<CheckInManagerPickerActivityContract.View> viewProvider,
      Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInManagerPickerActivityScope.Module> create(
      Provider<CheckInManagerPickerActivityContract.View> viewProvider,
      Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider) {
    return new CheckInManagerPickerActivityScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInManagerPickerActivityScope.Module instance) {
    // The presenter returned by the helper is not kept here; the call only runs the module's
    // presenter method with the supplied view and domain.
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerPickerActivityContract.Presenter injectPresenter(
      CheckInManagerPickerActivityScope.Module instance, CheckInManagerPickerActivityContract.View view,
      CheckInManagerPickerActivityPresenter.Domain domain) {
    return instance.presenter(view, domain);
  }
}
