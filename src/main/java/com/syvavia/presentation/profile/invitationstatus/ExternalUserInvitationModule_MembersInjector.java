/*
 * Implements Dagger's members injection for ExternalUserInvitationModule. injectMembers takes one
 * GetUserUseCase from the stored provider and passes it to the module's provideViewModel through
 * the static helper. The helper returns the view model, but injectMembers does not keep it.
 */
package com.syvavia.presentation.profile.invitationstatus;

import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalUserInvitationModule_MembersInjector
    implements MembersInjector<ExternalUserInvitationModule> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ExternalUserInvitationModule_MembersInjector(
      Provider<GetUserUseCase> getUserUseCaseProvider) {this.getUserUseCaseProvider = getUserUseCaseProvider;}

  public static MembersInjector<ExternalUserInvitationModule> create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ExternalUserInvitationModule_MembersInjector(getUserUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalUserInvitationModule instance) {
    // The provider is asked on every injectMembers call, not once at construction.
    injectProvideViewModel(instance, getUserUseCaseProvider.get());
  }

  public static ExternalUserInvitationStatusViewModel injectProvideViewModel(
      ExternalUserInvitationModule instance, GetUserUseCase getUserUseCase) {
    return instance.provideViewModel(getUserUseCase);
  }
}
