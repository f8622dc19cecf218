/*
 * Supplies ExternalUserInvitationStatusViewModel instances as a Dagger factory. create and the
 * constructor only store the module and the GetUserUseCase provider. Each get call resolves a
 * fresh use case from that provider and hands it to the module's provideViewModel through the
 * static helper. The helper also rejects a null result.
 */
package com.syvavia.presentation.profile.invitationstatus;

import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalUserInvitationModule_ProvideViewModelFactory implements Factory<ExternalUserInvitationStatusViewModel> {
  private final ExternalUserInvitationModule module;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ExternalUserInvitationModule_ProvideViewModelFactory(ExternalUserInvitationModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ExternalUserInvitationStatusViewModel get() {
    return provideViewModel(module, getUserUseCaseProvider.get());
  }

  public static ExternalUserInvitationModule_ProvideViewModelFactory create(
      ExternalUserInvitationModule module, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ExternalUserInvitationModule_ProvideViewModelFactory(module, getUserUseCaseProvider);
  }

  public static ExternalUserInvitationStatusViewModel provideViewModel(
      ExternalUserInvitationModule instance, GetUserUseCase getUserUseCase) {
    // checkNotNullFromProvides throws NullPointerException when provideViewModel returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(getUserUseCase));
  }
}
