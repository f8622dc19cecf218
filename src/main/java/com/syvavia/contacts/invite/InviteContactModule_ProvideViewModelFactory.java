/*
 * Exposes InviteContactModule.provideViewModel as a Factory. get() pulls a UrlInviteWorkspace from
 * the stored provider and delegates to the static provideViewModel. The component also calls that
 * static method directly, with a workspace it built itself.
 */
package com.syvavia.contacts.invite;

import com.syvavia.core.domain.url.UrlInviteWorkspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteContactModule_ProvideViewModelFactory implements Factory<InviteContactsViewModel> {
  private final InviteContactModule module;

  private final Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider;

  public InviteContactModule_ProvideViewModelFactory(InviteContactModule module,
      Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider) {
    this.module = module;
    this.urlInviteWorkspaceUCProvider = urlInviteWorkspaceUCProvider;
  }

  @Override
  public InviteContactsViewModel get() {
    // Every get() queries the provider and calls the module again, so results are not cached here.
    return provideViewModel(module, urlInviteWorkspaceUCProvider.get());
  }

  public static InviteContactModule_ProvideViewModelFactory create(InviteContactModule module,
      Provider<UrlInviteWorkspace> urlInviteWorkspaceUCProvider) {
    return new InviteContactModule_ProvideViewModelFactory(module, urlInviteWorkspaceUCProvider);
  }

  public static InviteContactsViewModel provideViewModel(InviteContactModule instance,
      UrlInviteWorkspace urlInviteWorkspaceUC) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(urlInviteWorkspaceUC));
  }
}
