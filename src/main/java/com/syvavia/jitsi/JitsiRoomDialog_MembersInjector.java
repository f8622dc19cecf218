/*
 * Sets the viewModel field of a JitsiRoomDialog, either with a value taken from a provider in
 * injectMembers or directly through the static injectViewModel, which the component calls with a
 * view model it has just built.
 */
package com.syvavia.jitsi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JitsiRoomDialog_MembersInjector implements MembersInjector<JitsiRoomDialog> {
  private final Provider<JitsiRoomViewModel> viewModelProvider;

  public JitsiRoomDialog_MembersInjector(Provider<JitsiRoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JitsiRoomDialog> create(
      Provider<JitsiRoomViewModel> viewModelProvider) {
    return new JitsiRoomDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JitsiRoomDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JitsiRoomDialog instance, JitsiRoomViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible within this package, and each
    // call overwrites it.
    instance.viewModel = viewModel;
  }
}
