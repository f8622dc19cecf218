/*
 * Sets the configUseCase field of a ContactsFragment to an AuthGlobalConfig. The value comes
 * either from a Provider held by an instance made with create, or is passed straight to the static
 * injectConfigUseCase, which is what DaggerContactsComponent calls.
 */
package com.syvavia.contacts;

import com.syvavia.core.domain.auth.AuthGlobalConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<AuthGlobalConfig> configUseCaseProvider;

  public ContactsFragment_MembersInjector(Provider<AuthGlobalConfig> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<AuthGlobalConfig> configUseCaseProvider) {
    return new ContactsFragment_MembersInjector(configUseCaseProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // The provider is asked once per injectMembers call. Whether the fragment gets a shared or a
    // new AuthGlobalConfig depends on the provider.
    injectConfigUseCase(instance, configUseCaseProvider.get());
  }

  public static void injectConfigUseCase(ContactsFragment instance,
      AuthGlobalConfig configUseCase) {
    instance.configUseCase = configUseCase;
  }
}
