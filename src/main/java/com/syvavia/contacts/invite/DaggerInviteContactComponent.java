/*
 * Builds the objects behind the invite-contacts screens. The Factory takes an Application,
 * ClientProperties and OkHttpClient. It pairs them with newly created auth scope objects and an
 * InviteContactModule, and the component keeps them all. Its private provision methods then chain
 * upward: per-area databases and HTTP stores, their repositories, an AuthDomain, a
 * UrlInviteWorkspace and finally an InviteContactsViewModel. Both inject methods hand that view
 * model to a fragment through its members injector. No provision method caches its result, so each
 * call builds a new chain and each injection gets its own view model.
 */
package com.syvavia.contacts.invite;

import android.app.Application;

import com.syvavia.contacts.InviteTeamMateFragment;
import com.syvavia.contacts.InviteTeamMateFragment_MembersInjector;
import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.url.UrlInviteWorkspace;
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

/**
 * Every field is final and set once by the constructor, and every provision method reads only
 * these fields, so a component's inputs never change after creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerInviteContactComponent implements InviteContactComponent {
  // Read only by the three HTTP store factories (token, AmitySC token, network), always together
  // with okHttpClient.
  private final ClientProperties properties;

  // The same client instance is passed to every HTTP store factory call, even though the stores
  // themselves are requested anew on each call.
  private final OkHttpClient okHttpClient;

  private final DaggerInviteContactComponent inviteContactComponent = this;

  // Passed to seven AuthTokenScope_* factory calls: database, engine, HTTP, preferences, multi
  // database, multi repository and event.
  private final AuthTokenScope authTokenScope;

  // Passed to every database factory, and also to the token engine and preferences factories.
  private final Application application;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final InviteContactModule inviteContactModule;

  // Private, so only Factory.create builds a component, and it has already null-checked the last
  // three arguments. Assignment order does not matter because nothing here reads the fields.
  private DaggerInviteContactComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam, InviteContactModule inviteContactModuleParam,
      Application applicationParam, ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam) {
    this.inviteContactModule = inviteContactModuleParam;
    this.authTokenScope = authTokenScopeParam;
    this.application = applicationParam;
    this.properties = propertiesParam;
    this.okHttpClient = okHttpClientParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
  }

  // Returns a new Factory each time. Factory holds no state, so any instance behaves the same.
  public static InviteContactComponent.Factory factory() {
    return new Factory();
  }

  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  // Called only from authTokenMultiRepository(), which passes the result on together with a
  // separately requested HTTP store.
  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  // Takes six arguments. authTokenHttpStore() runs here directly and again inside
  // authTokenMultiRepository(), so its factory is called twice per repository. The event object
  // comes straight from the scope with no wrapper method.
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  // Four repositories (domain, region, global, id token) follow the same pattern: one database
  // from its scope, wrapped in a new repository.
  private AuthDomainRepository authDomainRepository() {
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

  // The AmitySC token and network repositories each combine a database with an HTTP store built
  // from properties and okHttpClient.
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

  // authTokenMultiRepository() runs twice per AuthDomain: once here and once inside
  // authTokenRepository(). All of its factory calls repeat as well. The arguments must stay in the
  // order the AuthDomain constructor declares them.
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private UrlInviteWorkspace urlInviteWorkspace() {
    return new UrlInviteWorkspace(authDomain());
  }

  // Calls the static helper instead of a Factory object, so no Provider is involved. The helper
  // throws if the module's provideViewModel returns null.
  private InviteContactsViewModel inviteContactsViewModel() {
    return InviteContactModule_ProvideViewModelFactory.provideViewModel(inviteContactModule, urlInviteWorkspace());
  }

  // Each inject call builds a separate view model, so two fragments injected by one component do
  // not share state through it.
  @Override
  public void inject(InviteContactsSheetDialogFragment fragment) {
    injectInviteContactsSheetDialogFragment(fragment);
  }

  // Uses the same view model path as the sheet dialog, but passes the result through the team-mate
  // fragment's own injector.
  @Override
  public void inject(InviteTeamMateFragment fragment) {
    injectInviteTeamMateFragment(fragment);
  }

  // Returns the instance to allow chaining; both inject methods ignore the return value.
  private InviteContactsSheetDialogFragment injectInviteContactsSheetDialogFragment(
      InviteContactsSheetDialogFragment instance) {
    InviteContactsSheetDialogFragment_MembersInjector.injectViewModel(instance, inviteContactsViewModel());
    return instance;
  }

  private InviteTeamMateFragment injectInviteTeamMateFragment(InviteTeamMateFragment instance) {
    InviteTeamMateFragment_MembersInjector.injectViewModel(instance, inviteContactsViewModel());
    return instance;
  }

  // create() checks each argument before building anything, so a null input fails with a
  // NullPointerException here and never reaches the HTTP or database factories.
  private static final class Factory implements InviteContactComponent.Factory {
    @Override
    public InviteContactComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Every component gets its own new scope and module objects, so two components share only
      // the three caller-supplied values.
      return new DaggerInviteContactComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new InviteContactModule(), application, properties, okHttpClient);
    }
  }
}
