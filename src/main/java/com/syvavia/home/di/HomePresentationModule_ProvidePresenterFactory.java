/*
 * Supplies the home screen's presenter through HomePresentationModule.providePresenter, holding
 * the module and one Provider for each of the presenter's thirteen dependencies. Each get pulls
 * one value from every provider, in the order of the module method's parameters, and passes them
 * on by position. The static create takes the same arguments as the constructor, and the static
 * providePresenter builds from values already in hand. Both get and that method end in the same
 * null check.
 */
package com.syvavia.home.di;

import com.syvavia.application.multiplenetwork.LocalNotificationNetwork;
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.core.domain.account.AccountIsLegacyNetwork;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.home.HomeActivityContract;
import com.syvavia.home.dataprocessor.ConnectionDataProcessor;
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.network.NetworkDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentationModule_ProvidePresenterFactory implements Factory<HomeActivityContract.Presenter> {
  // The receiver of providePresenter, which the factory calls on every get.
  private final HomePresentationModule module;

  // The first of the thirteen dependencies; the fields below follow the module method's parameter
  // order.
  private final Provider<HomeActivityContract.View> viewProvider;

  // Each list provider's result goes to the module exactly as returned.
  private final Provider<List<FirstConnectionRequestMaker>> requestMakersProvider;

  private final Provider<List<ConnectionDataProcessor>> dataProcessorsProvider;

  // Each of these providers may return a new or a shared instance; the factory caches none of
  // them.
  private final Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider;

  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<AuthTokenCurrent> authTokenCurrentProvider;

  private final Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider;

  private final Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider;

  private final Provider<AuthTokenPreference> authTokenPreferenceProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  private final Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider;

  private final Provider<LocalNotificationNetwork> localNotificationNetworkProvider;

  // Stores the providers without calling any of them; values are pulled only in get.
  public HomePresentationModule_ProvidePresenterFactory(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<List<FirstConnectionRequestMaker>> requestMakersProvider,
      Provider<List<ConnectionDataProcessor>> dataProcessorsProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenCurrent> authTokenCurrentProvider,
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider,
      Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider,
      Provider<LocalNotificationNetwork> localNotificationNetworkProvider) {
    // Only assignments here: a null provider is accepted now and fails later, when get calls it.
    this.module = module;
    this.viewProvider = viewProvider;
    this.requestMakersProvider = requestMakersProvider;
    this.dataProcessorsProvider = dataProcessorsProvider;
    this.checkIOHasUnreadProvider = checkIOHasUnreadProvider;
    this.networkDomainProvider = networkDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.authTokenCurrentProvider = authTokenCurrentProvider;
    this.authTokenMultiCurrentProvider = authTokenMultiCurrentProvider;
    this.authTokenMultiFreshProvider = authTokenMultiFreshProvider;
    this.authTokenPreferenceProvider = authTokenPreferenceProvider;
    this.accountSwitchNetworkProvider = accountSwitchNetworkProvider;
    this.accountIsLegacyNetworkProvider = accountIsLegacyNetworkProvider;
    this.localNotificationNetworkProvider = localNotificationNetworkProvider;
  }

  @Override
  public HomeActivityContract.Presenter get() {
    // Java evaluates these arguments left to right, so viewProvider is asked first and
    // localNotificationNetworkProvider last. If one provider throws, the providers after it are
    // not called and no presenter is built.
    return providePresenter(module, viewProvider.get(), requestMakersProvider.get(), dataProcessorsProvider.get(), checkIOHasUnreadProvider.get(), networkDomainProvider.get(), idTokenDomainProvider.get(), authTokenCurrentProvider.get(), authTokenMultiCurrentProvider.get(), authTokenMultiFreshProvider.get(), authTokenPreferenceProvider.get(), accountSwitchNetworkProvider.get(), accountIsLegacyNetworkProvider.get(), localNotificationNetworkProvider.get());
  }

  // Takes the same arguments in the same order as the constructor, and returns a new factory on
  // each call.
  public static HomePresentationModule_ProvidePresenterFactory create(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<List<FirstConnectionRequestMaker>> requestMakersProvider,
      Provider<List<ConnectionDataProcessor>> dataProcessorsProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenCurrent> authTokenCurrentProvider,
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider,
      Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider,
      Provider<LocalNotificationNetwork> localNotificationNetworkProvider) {
    // Every parameter has a different type, so arguments passed in the wrong order fail to
    // compile.
    return new HomePresentationModule_ProvidePresenterFactory(module, viewProvider, requestMakersProvider, dataProcessorsProvider, checkIOHasUnreadProvider, networkDomainProvider, idTokenDomainProvider, authTokenCurrentProvider, authTokenMultiCurrentProvider, authTokenMultiFreshProvider, authTokenPreferenceProvider, accountSwitchNetworkProvider, accountIsLegacyNetworkProvider, localNotificationNetworkProvider);
  }

  // Builds the presenter from values already in hand, without any providers; get also goes through
  // here.
  public static HomeActivityContract.Presenter providePresenter(HomePresentationModule instance,
      HomeActivityContract.View view,
      List<FirstConnectionRequestMaker> requestMakers,
      List<ConnectionDataProcessor> dataProcessors,
      CheckIONotificationsHasUnread checkIOHasUnread,
      NetworkDomain networkDomain,
      IdTokenDomain idTokenDomain,
      AuthTokenCurrent authTokenCurrent,
      AuthTokenMultiCurrent authTokenMultiCurrent,
      AuthTokenMultiFresh authTokenMultiFresh,
      AuthTokenPreference authTokenPreference,
      AccountSwitchNetwork accountSwitchNetwork,
      AccountIsLegacyNetwork accountIsLegacyNetwork,
      LocalNotificationNetwork localNotificationNetwork) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, requestMakers, dataProcessors, checkIOHasUnread, networkDomain, idTokenDomain, authTokenCurrent, authTokenMultiCurrent, authTokenMultiFresh, authTokenPreference, accountSwitchNetwork, accountIsLegacyNetwork, localNotificationNetwork));
  }
}
