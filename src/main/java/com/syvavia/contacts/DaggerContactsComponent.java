/*
 * Builds the objects that give a ContactsFragment its AuthGlobalConfig. Factory null-checks the
 * application, the client properties and the OkHttpClient, then creates one new instance of each
 * of the seven auth scope modules and stores them all. Each private method builds one piece from
 * those fields. authGlobalConfig pulls the pieces together through an AuthDomain that takes eight
 * repositories. None of the private methods keeps its result in a field, so every inject call asks
 * the scope factories again from the top.
 */
package com.syvavia.contacts;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenDatabase;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenHttpStore;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenRepository;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope_HttpFactory;
import com.syvavia.core.model.auth.domain.AuthDomainDatabase;
import com.syvavia.core.model.auth.domain.AuthDomainRepository;
import com.syvavia.core.model.auth.domain.AuthDomainScope;
import com.syvavia.core.model.auth.domain.AuthDomainScope_DatabaseFactory;
import com.syvavia.core.model.auth.global.AuthGlobalDatabase;
import com.syvavia.core.model.auth.global.AuthGlobalRepository;
import com.syvavia.core.model.auth.global.AuthGlobalScope;
import com.syvavia.core.model.auth.global.AuthGlobalScope_DatabaseFactory;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenDatabase;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.network.AuthNetworkDatabase;
import com.syvavia.core.model.auth.network.AuthNetworkHttpStore;
import com.syvavia.core.model.auth.network.AuthNetworkRepository;
import com.syvavia.core.model.auth.network.AuthNetworkScope;
import com.syvavia.core.model.auth.network.AuthNetworkScope_DatabaseFactory;
import com.syvavia.core.model.auth.network.AuthNetworkScope_HttpFactory;
import com.syvavia.core.model.auth.region.AuthRegionDatabase;
import com.syvavia.core.model.auth.region.AuthRegionRepository;
import com.syvavia.core.model.auth.region.AuthRegionScope;
import com.syvavia.core.model.auth.region.AuthRegionScope_DatabaseFactory;
import com.syvavia.core.model.auth.token.AuthTokenDatabase;
import com.syvavia.core.model.auth.token.AuthTokenHttpStore;
import com.syvavia.core.model.auth.token.AuthTokenMultiDatabase;
import com.syvavia.core.model.auth.token.AuthTokenMultiRepository;
import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.core.model.auth.token.AuthTokenRepository;
import com.syvavia.core.model.auth.token.AuthTokenScope;
import com.syvavia.core.model.auth.token.AuthTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_DatabaseTokenMultiFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_EngineFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_EventFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_FreshTokenMultiFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_HttpFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_PreferencesFactory;
import com.syvavia.core.service.room.auth.RoomAuthProduct;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContactsComponent implements ContactsComponent {
  // These are module instances from Factory.create. Each scope factory call takes its module as
  // the first argument, so the module's provide methods run on these objects.
  private final AuthTokenScope authTokenScope;

  private final Application application;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final DaggerContactsComponent contactsComponent = this;

  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  // The constructor is private, so instances come only from factory().create, which rejects null
  // external arguments first.
  private DaggerContactsComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam, Application applicationParam,
      ClientProperties propertiesParam, OkHttpClient okHttpClientParam) {
    authTokenScope = authTokenScopeParam;
    application =applicationParam;
    properties = propertiesParam;
    okHttpClient = okHttpClientParam;
    authDomainScope = authDomainScopeParam;
    authRegionScope = authRegionScopeParam;
    authGlobalScope = authGlobalScopeParam;
    authIdTokenScope = authIdTokenScopeParam;
    authAmitySCTokenScope = authAmitySCTokenScopeParam;
    authNetworkScope = authNetworkScopeParam;


  }

  // Callers get a Factory here and call create with the application, the properties and the HTTP
  // client.
  public static ContactsComponent.Factory factory() {
    return new Factory();
  }

  private AuthTokenDatabase authTokenDatabase() {
    // The token database comes from the token scope with the application as context. The other
    // scopes' database methods below follow the same pattern.
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  private AuthTokenHttpStore authTokenHttpStore() {
    // This HTTP store shares the injected ClientProperties and OkHttpClient. The AmitySC and
    // network HTTP stores below use the same pair.
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  private AuthTokenMultiRepository authTokenMultiRepository() {
    // Combines a new call for the multi-token database with a new call for the token HTTP store.
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  private AuthTokenRepository authTokenRepository() {
    // The arguments go in constructor order. authTokenHttpStore is called directly and again
    // inside authTokenMultiRepository, so one call here asks the token HTTP factory twice.
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  private AuthDomainRepository authDomainRepository() {
    // The domain, region, global and id-token repositories each wrap only their own database. The
    // AmitySC and network repositories also take an HTTP store.
    return new AuthDomainRepository(authDomainDatabase());
  }

  private AuthRegionDatabase authRegionDatabase() {
    return AuthRegionScope_DatabaseFactory.database(authRegionScope, application);
  }

  private AuthRegionRepository authRegionRepository() {
    return new AuthRegionRepository(authRegionDatabase());
  }

  private AuthGlobalDatabase authGlobalDatabase() {
    return AuthGlobalScope_DatabaseFactory.database(authGlobalScope, application);
  }

  private AuthGlobalRepository authGlobalRepository() {
    return new AuthGlobalRepository(authGlobalDatabase());
  }

  private AuthIdTokenDatabase authIdTokenDatabase() {
    return AuthIdTokenScope_DatabaseFactory.database(authIdTokenScope, application);
  }

  private AuthIdTokenRepository authIdTokenRepository() {
    return new AuthIdTokenRepository(authIdTokenDatabase());
  }

  private AuthAmitySCTokenDatabase authAmitySCTokenDatabase() {
    return AuthAmitySCTokenScope_DatabaseFactory.database(authAmitySCTokenScope, application);
  }

  private AuthAmitySCTokenHttpStore authAmitySCTokenHttpStore() {
    return AuthAmitySCTokenScope_HttpFactory.http(authAmitySCTokenScope, properties, okHttpClient);
  }

  private AuthAmitySCTokenRepository authAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(authAmitySCTokenDatabase(), authAmitySCTokenHttpStore());
  }

  private AuthNetworkDatabase authNetworkDatabase() {
    return AuthNetworkScope_DatabaseFactory.database(authNetworkScope, application);
  }

  private AuthNetworkHttpStore authNetworkHttpStore() {
    return AuthNetworkScope_HttpFactory.http(authNetworkScope, properties, okHttpClient);
  }

  private AuthNetworkRepository authNetworkRepository() {
    return new AuthNetworkRepository(authNetworkDatabase(), authNetworkHttpStore());
  }

  private AuthDomain authDomain() {
    // authTokenMultiRepository is called once inside authTokenRepository and again as the second
    // argument. As a result, one AuthDomain asks the multi-token factory twice and the token HTTP
    // factory three times.
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthGlobalConfig authGlobalConfig() {
    // This is the only value handed to injection. It wraps a freshly assembled AuthDomain.
    return new AuthGlobalConfig(authDomain());
  }

  @Override
  public void inject(ContactsFragment fragment) {
    // Performs field injection only. The fragment must already exist, and each call overwrites
    // configUseCase with a newly built value.
    injectContactsFragment(fragment);
  }

  private ContactsFragment injectContactsFragment(ContactsFragment instance) {
    // Uses the static setter with a ready value, so no Provider or MembersInjector instance is
    // involved.
    ContactsFragment_MembersInjector.injectConfigUseCase(instance, authGlobalConfig());
    return instance;
  }

  private static final class Factory implements ContactsComponent.Factory {
    @Override
    public ContactsComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      // Each check throws a NullPointerException on a missing argument, before any scope module is
      // created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Every component gets its own new scope module objects, so two components do not share
      // module instances.
      return new DaggerContactsComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), application, properties, okHttpClient);
    }
  }
}
