/*
 * Turns ProfileInfoModule.providePresenter into a members-injection step that takes all five
 * presenter inputs from Providers. injectMembers resolves each provider and forwards the values.
 * The static injectProvidePresenter can also be called with values already in hand.
 */
package com.syvavia.presentation.profile.personalinfo;

import com.syvavia.core.domain.external.phone.ExternalPhoneById;
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoModule_MembersInjector implements MembersInjector<ProfileInfoModule> {
  private final Provider<ProfileInfoFragment> fragmentProvider;

  private final Provider<ProfileInfoViewModel> viewModelProvider;

  private final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  private final Provider<ExternalPhoneById> externalPhoneByIdProvider;

  private final Provider<String> userIdProvider;

  /**
   * Stores the five providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ProfileInfoModule_MembersInjector(
      Provider<ProfileInfoFragment> fragmentProvider,
      Provider<ProfileInfoViewModel> viewModelProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<ExternalPhoneById> externalPhoneByIdProvider,
      Provider<String> userIdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.externalPhoneByIdProvider = externalPhoneByIdProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<ProfileInfoModule> create(
      Provider<ProfileInfoFragment> fragmentProvider,
      Provider<ProfileInfoViewModel> viewModelProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<ExternalPhoneById> externalPhoneByIdProvider,
      Provider<String> userIdProvider) {
    return new ProfileInfoModule_MembersInjector(fragmentProvider, viewModelProvider, getProfileInfoUseCaseProvider, externalPhoneByIdProvider, userIdProvider);
  }

  @Override
  public void injectMembers(ProfileInfoModule instance) {
    // Providers are resolved in parameter order: fragment, view model, use case, phone lookup,
    // user id. This method does not store the presenter that the module returns, on the module or
    // anywhere else.
    injectProvidePresenter(instance, fragmentProvider.get(), viewModelProvider.get(), getProfileInfoUseCaseProvider.get(), externalPhoneByIdProvider.get(), userIdProvider.get());
  }

  public static ProfileInfoContract.Presenter injectProvidePresenter(ProfileInfoModule instance,
      ProfileInfoFragment fragment, ProfileInfoViewModel viewModel,
      GetProfileInfoUseCase getProfileInfoUseCase, ExternalPhoneById externalPhoneById,
      String userId) {
    // No null check is applied to the module's result here; the presenter goes back to the caller
    // exactly as the module produced it.
    return instance.providePresenter(fragment, viewModel, getProfileInfoUseCase, externalPhoneById, userId);
  }
}
