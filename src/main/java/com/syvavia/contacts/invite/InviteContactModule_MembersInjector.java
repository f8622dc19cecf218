/*
 * Runs InviteContactModule's provideViewModel as a member-injection step. A stored Provider
 * supplies the UrlInviteWorkspace, and the static helper passes it to the module.
 */
package com.syvavia.contacts.invite;

import com.syvavia.core.domain.url.UrlInviteWorkspace;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteContactModule_MembersInjector implements MembersInjector<InviteContactModule> {
  private final Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider;

  public InviteContactModule_MembersInjector(Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider) {
    this.urlInviteWorkspaceUCProvider = urlInviteWorkspaceUCProvider;
  }

  public static MembersInjector<InviteContactModule> create(
      Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider) {
    return new InviteContactModule_MembersInjector(urlInviteWorkspaceUCProvider);
  }

  @Override
  public void injectMembers(InviteContactModule instance) {
    // Asks the provider for a workspace on every call; the view model returned by the helper is
    // not kept.
    injectProvideViewModel(instance, urlInviteWorkspaceUCProvider.get());
  }

  // Returns whatever the module returns, with no null check, unlike the static helper in the view
  // model factory.
  public static InviteContactsViewModel injectProvideViewModel(InviteContactModule instance,
      UrlInviteWorkspace urlInviteWorkspaceUC) {
    return instance.provideViewModel(urlInviteWorkspaceUC);
  }
}
