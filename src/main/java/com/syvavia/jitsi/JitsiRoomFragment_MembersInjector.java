/*
 * Does the same job as the dialog injector, but for JitsiRoomFragment. injectMembers takes one
 * view model from the provider on each call and hands it to injectViewModel, which assigns it to
 * the fragment's viewModel field.
 */
package com.syvavia.jitsi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JitsiRoomFragment_MembersInjector implements MembersInjector<JitsiRoomFragment> {
  private final Provider<JitsiRoomViewModel> viewModelProvider;

  public JitsiRoomFragment_MembersInjector(Provider<JitsiRoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JitsiRoomFragment> create(
      Provider<JitsiRoomViewModel> viewModelProvider) {
    return new JitsiRoomFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JitsiRoomFragment instance) {
    // Calling injectMembers again asks the provider again and replaces whatever the field held
    // before.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JitsiRoomFragment instance, JitsiRoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
