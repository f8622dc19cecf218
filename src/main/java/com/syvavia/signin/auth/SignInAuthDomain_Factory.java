/*
 * Builds a SignInAuthDomain from six dependencies: five sign-in use cases (credentials, Google,
 * OneLogin, SAML and AuthSignInWithTrue) plus an AuthSAMLAddress use case. get resolves each
 * provider and passes the results, by position, to newInstance, which calls the constructor.
 * Because newInstance is static, it can also build a domain from objects that already exist,
 * without any providers.
 */
package com.syvavia.signin.auth;

import com.syvavia.core.domain.auth.AuthSAMLAddress;
import com.syvavia.core.domain.auth.signin.AuthSignInWithCredentials;
import com.syvavia.core.domain.auth.signin.AuthSignInWithGoogle;
import com.syvavia.core.domain.auth.signin.AuthSignInWithOneLogin;
import com.syvavia.core.domain.auth.signin.AuthSignInWithSAML;
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAuthDomain_Factory implements Factory<SignInAuthDomain> {
  private final Provider<AuthSignInWithCredentials> withCredentialsProvider;

  private final Provider<AuthSignInWithGoogle> withGoogleProvider;

  private final Provider<AuthSignInWithOneLogin> withOneLoginProvider;

  private final Provider<AuthSignInWithSAML> withSAMLProvider;

  private final Provider<AuthSignInWithTrue> withTrueProvider;

  private final Provider<AuthSAMLAddress> currentSAMLAddressUCProvider;

  public SignInAuthDomain_Factory(Provider<AuthSignInWithCredentials> withCredentialsProvider,
      Provider<AuthSignInWithGoogle> withGoogleProvider,
      Provider<AuthSignInWithOneLogin> withOneLoginProvider,
      Provider<AuthSignInWithSAML> withSAMLProvider, Provider<AuthSignInWithTrue> withTrueProvider,
      Provider<AuthSAMLAddress> currentSAMLAddressUCProvider) {
    this.withCredentialsProvider = withCredentialsProvider;
    this.withGoogleProvider = withGoogleProvider;
    this.withOneLoginProvider = withOneLoginProvider;
    this.withSAMLProvider = withSAMLProvider;
    this.withTrueProvider = withTrueProvider;
    this.currentSAMLAddressUCProvider = currentSAMLAddressUCProvider;
  }

  @Override
  public SignInAuthDomain get() {
    // Providers are asked in the constructor's parameter order. A new SignInAuthDomain is built on
    // every get, and nothing is cached here.
    return newInstance(withCredentialsProvider.get(), withGoogleProvider.get(), withOneLoginProvider.get(), withSAMLProvider.get(), withTrueProvider.get(), currentSAMLAddressUCProvider.get());
  }

  /**
   * The constructor and create only store the providers, so a failing provider shows up at get,
   * not when the factory is created.
   */
  public static SignInAuthDomain_Factory create(
      Provider<AuthSignInWithCredentials> withCredentialsProvider,
      Provider<AuthSignInWithGoogle> withGoogleProvider,
      Provider<AuthSignInWithOneLogin> withOneLoginProvider,
      Provider<AuthSignInWithSAML> withSAMLProvider, Provider<AuthSignInWithTrue> withTrueProvider,
      Provider<AuthSAMLAddress> currentSAMLAddressUCProvider) {
    return new SignInAuthDomain_Factory(withCredentialsProvider, withGoogleProvider, withOneLoginProvider, withSAMLProvider, withTrueProvider, currentSAMLAddressUCProvider);
  }

  public static SignInAuthDomain newInstance(AuthSignInWithCredentials withCredentials,
      AuthSignInWithGoogle withGoogle, AuthSignInWithOneLogin withOneLogin,
      AuthSignInWithSAML withSAML, AuthSignInWithTrue withTrue,
      AuthSAMLAddress currentSAMLAddressUC) {
    // Arguments go to the constructor as given. Unlike the module-provided presenters, nothing
    // here checks them for null.
    return new SignInAuthDomain(withCredentials, withGoogle, withOneLogin, withSAML, withTrue, currentSAMLAddressUC);
  }
}
