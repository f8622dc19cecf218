/*
 * Sets an InviteTeamMateFragment's viewModel field. The value comes either from a Provider in
 * injectMembers or is passed straight to the static injectViewModel.
 */
package com.syvavia.contacts;

import com.syvavia.contacts.invite.InviteContactsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteTeamMateFragment_MembersInjector implements MembersInjector<InviteTeamMateFragment> {
  private final Provider<InviteContactsViewModel> viewModelProvider;

  public InviteTeamMateFragment_MembersInjector(
      Provider<InviteContactsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InviteTeamMateFragment> create(
      Provider<InviteContactsViewModel> viewModelProvider) {
    return new InviteTeamMateFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InviteTeamMateFragment instance) {
    // The provider is asked on each injection, so whether the fragment gets a shared or a new view
    // model depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InviteTeamMateFragment instance,
      InviteContactsViewModel viewModel) {
    // Writes the field directly, replacing any view model already held by the fragment.
    instance.viewModel = viewModel;
  }
}
