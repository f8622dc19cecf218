/*
 * Fills the domain field of a CheckInLogExportActivity: injectMembers takes one Domain from the
 * provider and passes it to the static injectDomain, which the component also calls directly with
 * a Domain of its own.
 */
package com.syvavia.presentation.checkin.log.export;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInLogExportActivity_MembersInjector implements MembersInjector<CheckInLogExportActivity> {
  private final Provider<CheckInLogExportActivity.Domain> domainProvider;

  public CheckInLogExportActivity_MembersInjector(
      Provider<CheckInLogExportActivity.Domain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInLogExportActivity> create(
      Provider<CheckInLogExportActivity.Domain> domainProvider) {
    return new CheckInLogExportActivity_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(CheckInLogExportActivity instance) {
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(CheckInLogExportActivity instance,
      CheckInLogExportActivity.Domain domain) {
    // Plain field write, so domain must be visible from this package and non-final; any earlier
    // value is overwritten.
    instance.domain = domain;
  }
}
