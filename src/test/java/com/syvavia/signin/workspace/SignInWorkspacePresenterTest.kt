/*
 * Builds a real AuthDomain from the auth scopes, using Robolectric's application and an
 * OkHttpClient. Through the domain's use cases it clears or stores a region, then runs
 * SignInWorkspacePresenter against a fake view and collects the addresses the view is asked to
 * load. Every authDomain() call makes a new domain over the same application, so a region saved
 * through one domain is read through the others that open() builds. open() polls the main looper
 * until something has loaded, so that work started in onViewCreated has time to finish.
 */
package com.syvavia.signin.workspace

import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.auth.AuthRegionSave
import com.syvavia.core.domain.auth.AuthStartupParamsClear
import com.syvavia.core.domain.url.UrlCreateWorkspace
import com.syvavia.core.domain.url.UrlJoinWorkspace
import com.syvavia.core.domain.url.UrlTrueWorkspace
import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenRepository
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope
import com.syvavia.core.model.auth.domain.AuthDomainRepository
import com.syvavia.core.model.auth.domain.AuthDomainScope
import com.syvavia.core.model.auth.global.AuthGlobalRepository
import com.syvavia.core.model.auth.global.AuthGlobalScope
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope
import com.syvavia.core.model.auth.network.AuthNetworkRepository
import com.syvavia.core.model.auth.network.AuthNetworkScope
import com.syvavia.core.model.auth.region.AuthRegionRepository
import com.syvavia.core.model.auth.region.AuthRegionScope
import com.syvavia.core.model.auth.token.AuthTokenRepository
import com.syvavia.core.model.auth.token.AuthTokenScope
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * The workspace sign-up screen loads the register address of the active region, with the page of
 * its type and the device language; with no region stored it falls back to the bare default.
 * The domain is wired from the auth scopes the way DaggerSignInWorkspaceComponent wires it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInWorkspacePresenterTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * These are fixed device values. The tests expect the lang parameter to be taken from
     * Locale.getDefault(), not from language() here.
     */
    private val props = object : ClientProperties {
        override fun deviceType() = "android"
        override fun deviceModel() = "model"
        override fun deviceName() = "name"
        override fun deviceVersion() = "35"
        override fun deviceId() = "device-1"
        override fun device() = "device"
        override fun deviceProduct() = "product"
        override fun appId() = "app"
        override fun language() = "en"
        override fun apiVersion() = "1.0.0"
        override fun realmVersion() = "1"
        override fun gitCommitHash() = "hash"
        override fun gitBranch() = "main"
        override fun certificatePinner(): CertificatePinner = CertificatePinner.DEFAULT
        override fun defaultHttpEndpoint() = "http://localhost"
        override fun pushToken() = ""
        override fun pushProvider() = ""
        override fun androidApi() = "35"
        override fun androidVersion() = "15"
    }

    private fun authDomain(): AuthDomain {
        val token = AuthTokenScope()
        val http = OkHttpClient()
        // One HTTP client wrapped with the token scope's settings is shared by the token
        // repository and both freshTokenMulti instances.
        val tokenHttp = token.http(props, http)
        return AuthDomain(
            AuthTokenRepository(token.database(app), token.engine(app), tokenHttp, token.event(), token.preferences(app),
                token.freshTokenMulti(token.databaseTokenMulti(app), tokenHttp)),
            token.freshTokenMulti(token.databaseTokenMulti(app), tokenHttp),
            AuthDomainRepository(AuthDomainScope().database(app)),
            AuthRegionRepository(AuthRegionScope().database(app)),
            AuthGlobalRepository(AuthGlobalScope().database(app)),
            AuthIdTokenRepository(AuthIdTokenScope().database(app)),
            AuthAmitySCTokenRepository(AuthAmitySCTokenScope().database(app), AuthAmitySCTokenScope().http(props, http)),
            AuthNetworkRepository(AuthNetworkScope().database(app), AuthNetworkScope().http(props, http))
        )
    }

    /**
     * The fake view records every URL it is told to load. Its lifecycle provider sits on a
     * BehaviorSubject that starts at CREATE_VIEW and never moves on. bindToLifecycle on it
     * therefore binds until DESTROY_VIEW, which never comes, so the presenter's streams are never
     * cut.
     */
    private class Screen(private val type: SignInWorkspacePresenter.RegistrationType) : SignInWorkspaceContract.View {
        val loaded = mutableListOf<String>()
        private val events = BehaviorSubject.createDefault(FragmentEvent.CREATE_VIEW)

        override fun loadUrl(url: String) {
            loaded += url
        }

        override fun goToAutoLogin(intentUri: Uri) = Unit
        override fun getType() = type
        /**
         * Reading this property throws, so the presenter path under test has to use getProvider()
         * and not the androidx lifecycle.
         */
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        override fun getProvider() = object : LifecycleProvider<FragmentEvent> {
            override fun lifecycle(): Observable<FragmentEvent> = events.hide()
            override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> =
                RxLifecycle.bindUntilEvent(events, event)
            override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindFragment(events)
        }
    }

    private fun open(type: SignInWorkspacePresenter.RegistrationType): List<String> {
        val screen = Screen(type)
        // Each use case is given its own domain instance; the region stored earlier reaches all of
        // them.
        val domain = SignInWorkspaceDomain(
            UrlCreateWorkspace(authDomain()), UrlJoinWorkspace(authDomain()), UrlTrueWorkspace(authDomain()))
        SignInWorkspacePresenter(screen, domain).onViewCreated()
        // The loop waits at most ten seconds. If nothing is loaded by then, open() returns the
        // empty list, and the equality assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (screen.loaded.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return screen.loaded
    }

    @Test
    fun theSignUpPageFollowsTheActiveRegion() {
        // Clearing the stored startup parameters first keeps a region from an earlier test from
        // leaking into this one.
        AuthStartupParamsClear(authDomain()).execute().blockingAwait()
        // The region is active and has a register address, which is what the presenter builds the
        // sign-up page from.
        val region = AuthRegion("r1").apply {
            active = true
            config = AuthConfig().apply { register = "https://register.example" }
        }
        AuthRegionSave(authDomain()).execute(region).blockingAwait()
        val lang = Locale.getDefault().language

        assertEquals(listOf("https://register.example/create?lang=$lang"),
            open(SignInWorkspacePresenter.RegistrationType.Create))
        assertEquals(listOf("https://register.example/join?lang=$lang"),
            open(SignInWorkspacePresenter.RegistrationType.Join))
    }

    @Test
    fun withNoRegionTheDefaultAddressIsUsed() {
        AuthStartupParamsClear(authDomain()).execute().blockingAwait()

        assertEquals(listOf("https:///create?lang=${Locale.getDefault().language}"),
            open(SignInWorkspacePresenter.RegistrationType.Create))
    }
}
