/*
 * Supplies a ProfileInfoContract.Presenter from ProfileInfoModule using five inputs held as
 * Providers. get() resolves them and forwards them to the static providePresenter.
 * DaggerProfileInfoComponent also calls that static method directly with values it builds itself.
 */
package com.syvavia.presentation.profile.personalinfo;

import com.syvavia.core.domain.external.phone.ExternalPhoneById;
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInfoModule_ProvidePresenterFactory implements Factory<ProfileInfoContract.Presenter> {
  /**
   * The module instance whose providePresenter does the actual construction. It is held directly
   * because the module itself is not supplied through a Provider.
   */
  private final ProfileInfoModule module;

  private final Provider<ProfileInfoFragment> fragmentProvider;

  private final Provider<ProfileInfoViewModel> viewModelProvider;

  private final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  private final Provider<ExternalPhoneById> externalPhoneByIdProvider;

  private final Provider<String> userIdProvider;

  public ProfileInfoModule_ProvidePresenterFactory(ProfileInfoModule module,
      Provider<ProfileInfoFragment> fragmentProvider,
      Provider<ProfileInfoViewModel> viewModelProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<ExternalPhoneById> externalPhoneByIdProvider,
      Provider<String> userIdProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.externalPhoneByIdProvider = externalPhoneByIdProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ProfileInfoContract.Presenter get() {
    // Each call resolves all five providers again, in parameter order. Repeated get() calls may
    // therefore build a new view model and use case every time.
    return providePresenter(module, fragmentProvider.get(), viewModelProvider.get(), getProfileInfoUseCaseProvider.get(), externalPhoneByIdProvider.get(), userIdProvider.get());
  }

  public static ProfileInfoModule_ProvidePresenterFactory create(ProfileInfoModule module,
      Provider<ProfileInfoFragment> fragmentProvider,
      Provider<ProfileInfoViewModel> viewModelProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<ExternalPhoneById> externalPhoneByIdProvider,
      Provider<String> userIdProvider) {
    // Only stores the module and providers; nothing is resolved until get().
    return new ProfileInfoModule_ProvidePresenterFactory(module, fragmentProvider, viewModelProvider, getProfileInfoUseCaseProvider, externalPhoneByIdProvider, userIdProvider);
  }

  public static ProfileInfoContract.Presenter providePresenter(ProfileInfoModule instance,
      ProfileInfoFragment fragment, ProfileInfoViewModel viewModel,
      GetProfileInfoUseCase getProfileInfoUseCase, ExternalPhoneById externalPhoneById,
      String userId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment, viewModel, getProfileInfoUseCase, externalPhoneById, userId));
  }
}
