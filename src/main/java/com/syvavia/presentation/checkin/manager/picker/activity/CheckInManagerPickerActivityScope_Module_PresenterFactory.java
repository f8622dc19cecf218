/*
 * Supplies the activity's Contract.Presenter by calling the scope module's presenter method with a
 * view and a Domain. get reads both providers on every call and routes through the static
 * presenter method. The component also calls that method directly with values it has built itself,
 * so both paths share the same null check.
 */
package com.syvavia.presentation.checkin.manager.picker.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInManagerPickerActivityScope_Module_PresenterFactory implements Factory<CheckInManagerPickerActivityContract.Presenter> {
  private final CheckInManagerPickerActivityScope.Module module;

  private final Provider<CheckInManagerPickerActivityContract.View> viewProvider;

  private final Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider;

  public CheckInManagerPickerActivityScope_Module_PresenterFactory(
      CheckInManagerPickerActivityScope.Module module,
      Provider<CheckInManagerPickerActivityContract.View> viewProvider,
      Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInManagerPickerActivityContract.Presenter get() {
    // Each get call pulls a new view and domain from the providers; whether the presenter itself
    // is reused depends on the module.
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerPickerActivityScope_Module_PresenterFactory create(
      CheckInManagerPickerActivityScope.Module module,
      Provider<CheckInManagerPickerActivityContract.View> viewProvider,
      Provider<CheckInManagerPickerActivityPresenter.Domain> domainProvider) {
    return new CheckInManagerPickerActivityScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInManagerPickerActivityContract.Presenter presenter(
      CheckInManagerPickerActivityScope.Module instance, CheckInManagerPickerActivityContract.View view,
      CheckInManagerPickerActivityPresenter.Domain domain) {
    // checkNotNullFromProvides throws a NullPointerException if the module's presenter method
    // returns null, so a null presenter is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
