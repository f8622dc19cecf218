/*
 * Runs the sign-in screen for five routes: username and password, Google, SAML, an OpenID Connect
 * provider called "True" (through AppAuth), and OneLogin. Each route builds an Rx chain from a use
 * case on SignInAuthDomain, observes on the main thread, binds it to view.provider, and subscribes
 * with SignInAction on success and a route-specific error consumer. The True route takes two
 * calls: onLoginWithTrueClicked stores the AppAuth service, configuration, request and AuthState
 * in fields, and onTrueAuthorizationResponseReceived reads them back to exchange the code, persist
 * the token and sign in. Backend failures become SignInAuthError values through
 * throwableToErrorType, and the consumers use them to choose between the network screen and an
 * error dialog.
 */
package com.syvavia.signin.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.syvavia.App.CommonErrorType
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.model.ErrorTypes
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.core.service.rxsocket.LegacyBackendException
import com.syvavia.eko.R
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.SignInErrorType
import com.syvavia.signin.landing.AuthConfiguration
import com.syvavia.signin.saml.SignInSAMLDialogFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.onelogin.oidc.Callback
import com.onelogin.oidc.OneLoginOIDC
import com.onelogin.oidc.login.SignInError
import com.onelogin.oidc.login.SignInSuccess
import com.onelogin.oidc.revoke.RevokeError
import com.onelogin.oidc.revoke.RevokeSuccess

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

import org.json.JSONObject

import timber.log.Timber

/**
 * Holds mutable True-flow state across calls, so one instance must serve both the click that
 * starts the flow and the response that finishes it.
 */
class SignInAuthPresenter(
    val view: SignInAuthContract.View,
    private val signInDomain: SignInAuthDomain,
    private val idTokenDomain: IdTokenDomain,
    private val preference: AuthTokenPreference
) : SignInAuthContract.Presenter {

    /**
     * The four idp fields stay null until onLoginWithTrueClicked's setup succeeds. Later steps of
     * the True flow dereference idpAuthService and idpAuthState with !!, so they depend on that
     * setup having run on this instance.
     */
    private var idpAuthService: AuthorizationService? = null
    private var idpAuthState: AuthState? = null
    private var idpAuthRequest: AuthorizationRequest? = null
    private var idpAuthConfiguration: AuthConfiguration? = null
    /**
     * OneLogin error code treated as the user cancelling; oneLoginError compares the "code" field
     * of the exception's JSON against it and shows no message when they match.
     */
    private val oneLoginErrorCodeUserCancelledFlow = 1

    /**
     * The tag under which the SAML dialog fragment is added to the FragmentManager.
     */
    object Settings {
        const val LoginFragmentAlias = "login_SAML_fragment"
    }

    /**
     * Shared completion action for every sign-in chain, so any successful route ends on the home
     * activity.
     */
    private inner class SignInAction : Action {
        override fun run() = view.goToHomeActivity()
    }

    /**
     * Resets the login button that loginWithCredentials locked in doOnSubscribe, then chooses
     * between the network screen and an error dialog.
     */
    private inner class SignInWithCredentialsErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            view.resetLoginButton()
            // throwableToErrorType gives a specific type only for a LegacyBackendException;
            // anything else maps to CommonErrorType.UNKNOWN, so the suspended-network branch below
            // can only match backend errors.
            val errorType = ErrorTypes.fromThrowable(throwable)
                .let(this@SignInAuthPresenter::throwableToErrorType)
            when {
                // The exact, case-sensitive message check runs before the mapped type. A null
                // message makes the nullable equals return false rather than throw.
                throwable.message
                    .equals("All network are suspended.", ignoreCase = false) -> {
                    Timber.tag("eko_idp").e("all network has been suspended")
                    view.goToNetworkActivity()
                }
                errorType.type == SignInErrorType.NETWORK_HAS_BEEN_SUSPENDED -> {
                    Timber.tag("eko_idp").e("network has been suspended")
                    view.goToNetworkActivity()
                }
                else -> {
                    view.showErrorDialog(
                        throwableToErrorType(throwable)
                    )
                }
            }
        }
    }

    /**
     * Runs when the SAML address use case emits. It shows a fresh SignInSAMLDialogFragment under
     * Settings.LoginFragmentAlias.
     */
    private inner class SAMLUrlConsumer(val fragmentManager: FragmentManager) : Consumer<String> {
        override fun accept(samlUrl: String) {
            val loginSAMLFragment = SignInSAMLDialogFragment()
            loginSAMLFragment.show(fragmentManager, Settings.LoginFragmentAlias)
        }
    }

    /**
     * Every SAML sign-in failure gets the same result: the SAML button is reset and an UNKNOWN
     * error with an empty JsonObject is shown.
     */
    private inner class SignInWithSAMLErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view.resetSAMLButtonState()
            view.showErrorDialog(SignInAuthError(CommonErrorType.UNKNOWN, JsonObject()))
        }
    }

    /**
     * Signs out of the default Google sign-in client before resetting the button, then uses the
     * same network and dialog rules as the credentials consumer.
     */
    private inner class SignInWithGoogleErrorConsumer(val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            view.resetGoogleButtonState()
            val errorType = ErrorTypes.fromThrowable(throwable)
                .let(this@SignInAuthPresenter::throwableToErrorType)
            when {
                throwable.message
                    .equals("All network are suspended.", ignoreCase = false) -> {
                    Timber.tag("eko_idp").e("all network has been suspended")
                    view.goToNetworkActivity()
                }
                errorType.type == SignInErrorType.NETWORK_HAS_BEEN_SUSPENDED -> {
                    Timber.tag("eko_idp").e("network has been suspended")
                    view.goToNetworkActivity()
                }
                else -> {
                    view.showErrorDialog(
                        throwableToErrorType(
                            ErrorTypes.fromThrowable(
                                throwable
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Revokes the OneLogin token first. The button reset and the error dialog happen only in the
     * revoke success callback, and a revoke error is only logged.
     */
    internal inner class SignInWithOneLoginErrorConsumer(val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            OneLoginOIDC.getClient().revokeToken(object : Callback<RevokeSuccess, RevokeError> {
                override fun onError(error: RevokeError) {
                    Timber.e(error.message)
                }

                override fun onSuccess(result: RevokeSuccess) {
                    view.resetOneLoginButtonState()
                    view.showErrorDialog(
                        throwableToErrorType(
                            ErrorTypes.fromThrowable(
                                throwable
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Receives the authorization intent built by onLoginWithTrueClicked and hands it to the view
     * to launch.
     */
    private inner class SignInWithTrueConsumer : Consumer<Intent> {
        override fun accept(intent: Intent) = view.goToAuthenticationActivity(intent)
    }

    /**
     * Handles failures from both True setup and True token exchange or sign-in. The three
     * network-related types open the network screen, and every other type is logged with its Gson
     * form and shown as a dialog.
     */
    private inner class SignInWithTrueErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwableToErrorType(ErrorTypes.fromThrowable(throwable)).run {
                when {
                    type == SignInErrorType.IDP_NOT_REGISTER_NETWORK -> {
                        Timber.tag("eko_idp").e("the user isn't registered.")
                        view.goToNetworkActivity()
                    }
                    type == SignInErrorType.NETWORK_HAS_BEEN_SUSPENDED -> {
                        Timber.tag("eko_idp").e("network has been suspended")
                        view.goToNetworkActivity()
                    }
                    type == SignInErrorType.ALL_NETWORK_SUSPENDED -> {
                        Timber.tag("eko_idp").e("all network has been suspended")
                        view.goToNetworkActivity()
                    }
                    else -> {
                        Timber.tag("eko_idp").e(
                            throwable,
                            "message:%s auth_error:%s".format(throwable.message, Gson().toJson(this))
                        )
                        view.showErrorDialog(this)
                    }
                }
            }
        }
    }

    /**
     * googleIdToken() runs while the chain is being built, so a failed or token-less Google result
     * throws ApiException here and only resets the Google button. The network passed is the first
     * element of preference.lastLoginNetwork().
     */
    override fun loginWithGoogle(context: Context, googleIntent: Intent) {
        try {
            signInDomain.withGoogle
                .execute(googleIntent.googleIdToken(), preference.lastLoginNetwork().first, false, EkoClientProperties())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(SignInAction(), SignInWithGoogleErrorConsumer(context))
        } catch (e: ApiException) {
            view.resetGoogleButtonState()
        }
    }

    /**
     * The button is locked on subscribe, and SignInWithCredentialsErrorConsumer unlocks it;
     * success navigates away instead.
     */
    override fun loginWithCredentials(username: String, password: String, dmn: String) {
        signInDomain.withCredentials
            .execute(username, password, preference.lastLoginNetwork().first, false, dmn, EkoClientProperties())
            .doOnSubscribe { view.lockLoginButton() }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(SignInAction(), SignInWithCredentialsErrorConsumer())
    }

    /**
     * Exchanges the SAML authCode for a session, locking the SAML button on subscribe.
     * SignInWithSAMLErrorConsumer resets it on failure.
     */
    override fun loginWithSAML(authCode: String) {
        signInDomain.withSAML.execute(authCode, EkoClientProperties())
            .doOnSubscribe { view.lockSAMLButton() }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(SignInAction(), SignInWithSAMLErrorConsumer())
    }

    /**
     * Requests an ID token for the client id in R.string.google_auth_client_id, plus the email.
     * The activity receives the result under request code 1000.
     */
    override fun onLoginWithGoogleClicked(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_auth_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity, options)
        activity.startActivityForResult(googleSignInClient.signInIntent, 1000)
    }

    /**
     * Locks the SAML button on subscribe and shows the SAML dialog when an address arrives. Errors
     * go to the generic ErrorConsumer.
     */
    override fun onLoginWithSAMLClicked(fragmentManager: FragmentManager) {
        signInDomain.currentSAMLAddressUC.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.lockSAMLButton() }
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe(SAMLUrlConsumer(fragmentManager), ErrorConsumer())
    }

    /**
     * The callable runs on an io scheduler because it reads the raw auth_config resource and
     * builds the AuthorizationService. The resulting intent is delivered on the main thread.
     */
    override fun onLoginWithTrueClicked(context: Context) {
        Single.fromCallable {
            Timber.tag("eko_idp").e("sign in with idp, settings up the environment.")
            // The connection builder set here is used by every request this stored service makes,
            // including the later token exchange.
            val authorizationService = AuthorizationService(context, AppAuthConfiguration.Builder().setConnectionBuilder(NonHttpsConnectionBuilder.INSTANCE).build())
            val configuration = AuthConfiguration.from(context, R.raw.auth_config)
            val authorizationRequest = getTrueAuthorizationRequest(configuration)
            val customTabsIntent =
                authorizationService.createCustomTabsIntentBuilder(authorizationRequest.toUri()).build()
            val authorizationIntent =
                authorizationService.getAuthorizationRequestIntent(authorizationRequest, customTabsIntent)

            // The fields are written only after every setup step has succeeded. A failure in any
            // earlier line leaves the previous values in place.
            idpAuthService = authorizationService
            idpAuthConfiguration = configuration
            idpAuthRequest = authorizationRequest
            // The AuthState starts from the request's service configuration. It is later updated
            // with the authorization response and then with the token response.
            idpAuthState = AuthState(authorizationRequest.configuration)

            authorizationIntent
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe(SignInWithTrueConsumer(), SignInWithTrueErrorConsumer())
    }

    /**
     * An error in the intent takes priority. If the intent holds neither an exception nor a
     * response, nothing happens.
     */
    override fun onTrueAuthorizationResponseReceived(intent: Intent) {
        AuthorizationException.fromIntent(intent)?.run {
            Timber.tag("eko_idp").e(this)
            view.showErrorDialog(SignInAuthError(CommonErrorType.UNKNOWN, JsonObject()))
        } ?: AuthorizationResponse.fromIntent(intent)?.run {
            // Records the authorization response before the exchange; createTokenExchangeRequest
            // then builds the token request, carrying the request's nonce, from that response.
            idpAuthState?.update(this, null)

            val request = createTokenExchangeRequest()

            Timber.tag("eko_idp").e("trying to exchange the auth_code with the id_token.")
            exchangeTrueToken(request)
                .doOnSuccess {
                    Timber.tag("eko_idp").e("persisting the id_token onto the database.")
                }
                .flatMapCompletable {
                    // Each !! throws when the provider omitted that field, which fails the chain
                    // into SignInWithTrueErrorConsumer. The serialized AuthState already includes
                    // the token response, because exchangeTrueToken updated it before emitting.
                    updateIdToken(
                        it.idToken!!,
                        it.accessTokenExpirationTime!!,
                        request.nonce!!,
                        authState = idpAuthState!!.jsonSerializeString(),
                        it.accessToken!!
                    ).doOnComplete {
                        Timber.tag("eko_idp").e("signing in with the id_token.")
                    }.andThen(
                        signInDomain.withTrue.execute(
                            trueIdToken = it.idToken!!,
                            nonce = request.nonce!!,
                            cp = EkoClientProperties()
                        )
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(SignInAction(), SignInWithTrueErrorConsumer())
        }
    }

    /**
     * Releases the AppAuth service if one was created. The other idp fields keep their values.
     */
    override fun disposeTrueAuthService() {
        idpAuthService?.dispose()
    }

    /**
     * firstOrError turns the open-ended OneLogin observable into a Single of the first success. A
     * null access token in that success throws at the !!.
     */
    override fun onLoginWithOneClicked(activity: Activity) {
        activity.oneLoggedIn()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.lockOneLoginButton() }
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .doOnError { oneLoginError(it) }
            .subscribe { success -> loginWithOneLogin(success.sessionInfo.accessToken!!, activity) }
    }

    /**
     * Only AuthorizationException errors are parsed for their code. For example, code 1 shows no
     * message, while any other code shows it.
     */
    private fun oneLoginError(it: Throwable) {
        if (it is AuthorizationException) {
            val json = JSONObject(it.toJsonString())
            if (json.getInt("code") != oneLoginErrorCodeUserCancelledFlow) {
                view.showOneLoginError(it.message!!)
            }
        }
        // Runs for every error type, so the OneLogin button is always unlocked after a failure.
        view.resetOneLoginButtonState()
    }

    /**
     * Each subscription starts a new OneLogin sign-in. The callback emits at most one item or an
     * error and never completes, which is why callers take the first item.
     */
    private fun Activity.oneLoggedIn(): Observable<SignInSuccess> =
        Observable.create<SignInSuccess> { emitter ->
            OneLoginOIDC.getClient()
                .signIn(this, object : Callback<SignInSuccess, SignInError> {
                    override fun onSuccess(result: SignInSuccess) {
                        emitter.onNext(result)
                    }

                    override fun onError(error: SignInError) {
                        // A missing cause is replaced so that the error still reaches the
                        // emitter instead of throwing inside the callback.
                        emitter.onError(error.cause ?: IllegalStateException(error.toString()))
                    }
                })
        }

    /**
     * A synchronous ApiException while building the chain only resets the OneLogin button. Later
     * failures go to SignInWithOneLoginErrorConsumer.
     */
    private fun loginWithOneLogin(accessToken: String, context: Context) {
        try {
            signInDomain.withOneLogin
                .execute(accessToken, EkoClientProperties())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(SignInAction(), SignInWithOneLoginErrorConsumer(context))
        } catch (e: ApiException) {
            view.resetOneLoginButtonState()
        }
    }

    // region True auth
    private fun getTrueAuthorizationRequest(configuration: AuthConfiguration) =
        AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(
                configuration.authUri,
                configuration.tokenUri,
                null
            ),
            configuration.clientId,
            "code",
            configuration.redirectUri
        ).setScope(configuration.authScope).build()

    /**
     * Adapts AppAuth's callback to a Single. The AuthState is updated with the token response
     * before emission, so the state persisted afterwards includes the new tokens. If both the
     * response and the exception are null, nothing is emitted.
     */
    private fun exchangeTrueToken(request: TokenRequest): Single<TokenResponse> =
        Single.fromPublisher { emitter ->
            idpAuthService!!.performTokenRequest(request, NoClientAuthentication.INSTANCE) { response, ex ->
                when {
                    ex != null -> emitter.onError(ex)
                    response != null -> {
                        idpAuthState!!.update(response, null)
                        emitter.onNext(response)
                        emitter.onComplete()
                    }
                }
            }
        }

    /**
     * Persists the True tokens, the nonce and the serialized AuthState through the id-token use
     * case before signInDomain.withTrue runs.
     */
    private fun updateIdToken(
        idToken: String,
        idTokenExpiresIn: Long,
        nonce: String,
        authState: String,
        accessToken: String
    ) = idTokenDomain.authIdTokenUpdateUC.execute(
        idToken = idToken,
        idTokenExpiresIn = idTokenExpiresIn,
        nonce = nonce,
        authState = authState,
        accessToken = accessToken
    )
    // endregion

    private fun Intent.googleIdToken() =
        GoogleSignIn.getSignedInAccountFromIntent(this)
            .getResult(ApiException::class.java)
            .run {
                // getResult throws ApiException when Google sign-in failed. A null account or a
                // missing ID token is turned into an ApiException with RESULT_INTERNAL_ERROR, so
                // loginWithGoogle's catch handles every case.
                this?.idToken ?: throw ApiException(Status.RESULT_INTERNAL_ERROR)
            }

    /**
     * For example, a LegacyBackendException whose ekoCode equals a SignInErrorType code becomes
     * that type with its refData. An unmatched code becomes UNKNOWN, and any other throwable
     * becomes a plain UNKNOWN error.
     */
    private fun throwableToErrorType(throwable: Throwable): SignInAuthError =
        (throwable as? LegacyBackendException)
            ?.run { findErrorByCode(ekoCode).typeToError(refData) }
            ?: SignInAuthError(CommonErrorType.UNKNOWN)

    /**
     * find returns the first constant with the matching code, or null when none matches; with
     * duplicate codes, the first declared wins.
     */
    private fun findErrorByCode(code: Int) = SignInErrorType.values().find { code == it.code }

    /**
     * A null type falls back to CommonErrorType.UNKNOWN and null data to an empty JsonObject, so
     * the dialog always receives a non-null payload.
     */
    private fun SignInErrorType?.typeToError(data: JsonObject?) = SignInAuthError(this ?: CommonErrorType.UNKNOWN, data ?: JsonObject())
}
