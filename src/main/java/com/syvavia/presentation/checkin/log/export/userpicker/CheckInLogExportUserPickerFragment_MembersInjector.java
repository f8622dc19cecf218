/*
 * Sets the domain field on a CheckInLogExportUserPickerFragment. injectMembers obtains one Domain
 * per call from the stored provider and delegates to the static injectDomain, which the picker
 * component also calls with a Domain it builds itself.
 */
package com.syvavia.presentation.checkin.log.export.userpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInLogExportUserPickerFragment_MembersInjector implements MembersInjector<CheckInLogExportUserPickerFragment> {
  private final Provider<CheckInLogExportUserPickerFragment.Domain> domainProvider;

  public CheckInLogExportUserPickerFragment_MembersInjector(
      Provider<CheckInLogExportUserPickerFragment.Domain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInLogExportUserPickerFragment> create(
      Provider<CheckInLogExportUserPickerFragment.Domain> domainProvider) {
    return new CheckInLogExportUserPickerFragment_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(CheckInLogExportUserPickerFragment instance) {
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(CheckInLogExportUserPickerFragment instance,
      CheckInLogExportUserPickerFragment.Domain domain) {
    // Plain field assignment: the field must be package-visible and non-final, and any earlier
    // Domain is replaced.
    instance.domain = domain;
  }
}
