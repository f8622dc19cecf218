/*
 * Injects a JitsiRoomViewModel into UpdateIdpPasswordWebViewActivity. injectMembers fetches one
 * from the provider and assigns it to the activity's viewModel field through the static helper.
 * The field is only set when injectMembers runs, so the activity must be injected before it reads
 * viewModel.
 */
package com.syvavia.signin;

import com.syvavia.jitsi.JitsiRoomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateIdpPasswordWebViewActivity_MembersInjector implements MembersInjector<UpdateIdpPasswordWebViewActivity> {
  private final Provider<JitsiRoomViewModel> viewModelProvider;

  public UpdateIdpPasswordWebViewActivity_MembersInjector(
      Provider<JitsiRoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UpdateIdpPasswordWebViewActivity> create(
      Provider<JitsiRoomViewModel> viewModelProvider) {
    return new UpdateIdpPasswordWebViewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UpdateIdpPasswordWebViewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UpdateIdpPasswordWebViewActivity instance,
      JitsiRoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
