/*
 * Drives a sign-in screen that takes a username and password, offers several single sign-on
 * buttons, and lets the user pick a domain and region from spinners, passing every action to two
 * injected presenters. onCreate wires static views and click listeners, and the config presenter
 * then calls back with domains, regions and a global config that decide which controls are shown.
 * The auth presenter runs logins and calls back to lock or reset buttons, show errors or navigate.
 * Results from launched activities come back through onActivityResult and are routed by the
 * request codes in Settings. Views are found by id on every use, and the domain spinner's adapter,
 * set in onDomainsChanged, is what onLoginButtonClicked later reads the domain from.
 */
package com.syvavia.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonActivity
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.common.util.SimpleTextWatcher
import com.syvavia.common.util.Views
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.config.EkoConfig
import com.syvavia.config.intent.UpdateConfigIntent
import com.syvavia.core.model.auth.AuthDomain
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.legalagreement.IsLegalAgreementEnabledUC
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.legalagreenment.intent.LegalAgreementIntent
import com.syvavia.login.view.GoogleLoginButton
import com.syvavia.login.view.OktaLoginButton
import com.syvavia.login.view.OneLoginButton
import com.syvavia.login.view.TrueLoginButton
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rx.autoSubscribe
import com.syvavia.signin.auth.SignInAuthContract
import com.syvavia.signin.auth.SignInAuthError
import com.syvavia.signin.config.SignInConfigContract
import com.syvavia.signin.network.NetworkIntent
import com.syvavia.signin.saml.SignInSAMLListener
import com.syvavia.signin.serverconfig.SignInServerConfigActivity
import com.syvavia.util.Colors
import com.google.gson.JsonObject
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

open class SignInActivity : CommonActivity(), SignInContract.View, SignInSAMLListener {

    /**
     * The three request codes must stay distinct, because onActivityResult picks the handler by
     * matching them; Token is the key looked up in a backend error's params.
     */
    object Settings {
        const val Token = "token"
        const val GoogleRequestCode = 1000
        const val TrueRequestCode = 1001
        const val NetworkRequestCode = 1002
    }

    /**
     * Filled by injectDependencies; any click or lifecycle callback that reaches a presenter
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configPresenter: SignInConfigContract.Presenter

    @Inject
    lateinit var authPresenter: SignInAuthContract.Presenter

    /**
     * Built directly rather than injected; its only user is isLegalAgreementEnabledUC, which
     * goToHomeActivity asks whether the legal agreement step applies.
     */
    private val repository = LegalAgreementRepositoryImpl(
            LegalAgreementLocalDataStoreImpl(),
            LegalAgreementRemoteDataStoreImpl()
    )

    private val isLegalAgreementEnabledUC = IsLegalAgreementEnabledUC(repository)

    override fun layoutResource() = R.layout.activity_sign_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.setText(R.string.login_sign_in)
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.setBackgroundColor(Colors.action())
        findViewById<TextView>(R.id.login_help_center_textview)!!.visibility =
            Views.booleanToPresence(true)
        findViewById<TextView>(R.id.sign_up_textview)?.visibility =
            Views.booleanToPresence(false)
        val signUpUrl = ""
        if (signUpUrl.isNotEmpty()) {
            findViewById<TextView>(R.id.sign_up_textview)?.text = signUpUrl
        }
        findViewById<ImageView>(R.id.powered_by_eko_view)!!.visibility = View.VISIBLE
        findViewById<EditText>(R.id.login_username_edittext)!!.addTextChangedListener(UserNameWatcher())
        findViewById<EditText>(R.id.login_password_edittext)!!.addTextChangedListener(PasswordWatcher())
        // The button starts disabled; UserNameWatcher and PasswordWatcher re-enable it only while
        // both fields hold text.
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.enableClick(false)

        findViewById<TextView>(R.id.login_reset_password_textview)!!.setOnClickListener { configPresenter.onResetPasswordClicked(this) }
        findViewById<TextView>(R.id.login_create_new_workpace_textview)!!.setOnClickListener { configPresenter.onCreateWorkspaceClicked(this) }
        findViewById<TextView>(R.id.login_join_workspace_textview)!!.setOnClickListener { configPresenter.onJoinWorkspaceClicked(this) }
        findViewById<TextView>(R.id.login_help_center_textview)!!.setOnClickListener { configPresenter.onHelpCenterClicked(this) }
        findViewById<TextView>(R.id.sign_up_textview)?.setOnClickListener { configPresenter.onSignUpClicked(this) }
        findViewById<ImageView>(R.id.login_show_password_imageview)!!.setOnClickListener { onShowPasswordClicked() }
        findViewById<ImageView>(R.id.login_logo_imageview)!!.setOnClickListener { onLogoClicked() }
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.setOnClickListener { onLoginButtonClicked() }
    }

    override fun onResume() {
        super.onResume()
        configPresenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        authPresenter.disposeTrueAuthService()
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes other than the three in Settings fall through with no action beyond the super
        // call.
        when (requestCode) {
            Settings.GoogleRequestCode -> onGoogleActivityResult(resultCode, data)
            Settings.TrueRequestCode -> onTrueActivityResult(resultCode, data)
            Settings.NetworkRequestCode -> onNetworkActivityResult(resultCode, data)
        }
    }

    override fun onDomainsChanged(domains : List<AuthDomain>) {
        // The spinner gets the new adapter even when its box is hidden, so currentSelectedDomainId
        // still reads the selection from it.
        findViewById<AppCompatSpinner>(R.id.login_domain_spinner)!!.adapter = SignInDomainSpinnerAdapter(domains)
        // With one domain or none the box is hidden; two or more show it.
        findViewById<RelativeLayout>(R.id.login_domain_box)!!.visibility = Views.booleanToPresence(domains.size > 1)
    }

    override fun onRegionsChanged(regions : List<AuthRegion>) {
        findViewById<AppCompatSpinner>(R.id.login_region_spinner)!!.adapter = SignInRegionSpinnerAdapter(regions)
        // The listener gets the same list as the adapter, so a spinner position indexes straight
        // into regions.
        findViewById<AppCompatSpinner>(R.id.login_region_spinner)!!.onItemSelectedListener = RegionSpinnerOnItemSelectedListener(regions)
        findViewById<RelativeLayout>(R.id.login_region_box)!!.visibility = Views.booleanToPresence(regions.size > 1)
    }

    override fun onGlobalConfigChanged(config : AuthGlobalConfig) {
        // Each sign-in button's visibility follows one config flag, while its click listener is
        // attached either way.
        findViewById<OktaLoginButton>(R.id.okta_button)!!.visibility = Views.booleanToPresence(config.requireSamlUrl().isNotEmpty())
        findViewById<OktaLoginButton>(R.id.okta_button)!!.setOnClickListener {
            authPresenter.onLoginWithSAMLClicked(supportFragmentManager)
        }

        findViewById<OneLoginButton>(R.id.one_login_button)!!.visibility = Views.booleanToPresence(config.requireOneSSOEnabled())
        findViewById<OneLoginButton>(R.id.one_login_button)!!.setOnClickListener { authPresenter.onLoginWithOneClicked(this) }

        findViewById<GoogleLoginButton>(R.id.google_button)!!.visibility = Views.booleanToPresence(config.requireGoogleSSOEnabled())
        findViewById<GoogleLoginButton>(R.id.google_button)!!.setOnClickListener { authPresenter.onLoginWithGoogleClicked(this) }

        findViewById<TrueLoginButton>(R.id.true_button)!!.visibility = Views.booleanToPresence(config.requireIdpSSOEnabled())
        findViewById<TrueLoginButton>(R.id.true_button)!!.setOnClickListener { authPresenter.onLoginWithTrueClicked(this) }

        findViewById<LinearLayout>(R.id.login_register_layout)!!.visibility = Views.booleanToPresence(config.requireSignUpEnabled())
        findViewById<EditText>(R.id.login_username_edittext)!!.visibility = Views.booleanToPresence(config.requireUsernamePasswordEnabled())
        findViewById<RelativeLayout>(R.id.login_password_layout)!!.visibility = Views.booleanToPresence(config.requireUsernamePasswordEnabled())
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.visibility = Views.booleanToPresence(config.requireUsernamePasswordEnabled())
        findViewById<TextView>(R.id.login_reset_password_textview)!!.visibility = Views.booleanToPresence(config.requireForgetPasswordEnabled())
        // The divider shows only when the credential form is on and at least one of Google, SAML
        // or True is also on; the One login flag is not part of this test, so with only
        // credentials and One login enabled no divider appears.
        findViewById<View>(R.id.login_divider)!!.visibility = Views.booleanToPresence(
                config.requireUsernamePasswordEnabled() &&
                        (config.requireGoogleSSOEnabled() ||
                        config.requireSamlUrl().isNotEmpty() ||
                        config.requireIdpSSOEnabled())
        )
    }

    /**
     * Sends the raw field text without trimming, plus the chosen domain id or an empty string when
     * the spinner has no selection.
     */
    private fun onLoginButtonClicked() {
        authPresenter.loginWithCredentials(
                findViewById<EditText>(R.id.login_username_edittext)!!.text.toString(),
                findViewById<EditText>(R.id.login_password_edittext)!!.text.toString(),
                currentDomainId()
        )
    }

    /**
     * Empty here; subclasses may override it. It runs after the config presenter has been told of
     * the change.
     */
    protected open fun onRegionSelected(region : AuthRegion) {}

    /**
     * Only checks for non-empty text, so a field holding just spaces still counts as provided.
     */
    private fun credentialsAreProvided() : Boolean {
        return findViewById<EditText>(R.id.login_username_edittext)!!.text.isNotEmpty() &&
               findViewById<EditText>(R.id.login_password_edittext)!!.text.isNotEmpty()
    }

    private fun onGoogleActivityResult(resultCode : Int, data : Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful result with no Intent is passed on as an empty Intent, so the presenter
            // never receives null.
            authPresenter.loginWithGoogle(this, data ?: Intent())
        } else {
            // Any non-OK result clears the Google button so it does not stay in its busy state.
            findViewById<GoogleLoginButton>(R.id.google_button)!!.reset()
        }
    }

    /**
     * Handles the result of the activity launched by goToAuthenticationActivity; a null Intent or
     * a cancel is only logged, and no button state is reset here.
     */
    private fun onTrueActivityResult(resultCode : Int, data : Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            Timber.tag("eko_idp").e("received the idp authorization response.")
            if (data == null) {
                Timber.tag("eko_idp").e("the intent is null.")
            } else {
                authPresenter.onTrueAuthorizationResponseReceived(data)
            }
        } else {
            Timber.tag("eko_idp").e("the idp authorization is cancelled.")
        }
    }

    private fun onNetworkActivityResult(resultCode : Int, data : Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // On OK the True login is started again; any other result leaves the screen as it is.
            autoSelectIdpLogIn()
        }
    }

    private fun onShowPasswordClicked() {
        // The caret position is read before the transformation is swapped and set back afterwards,
        // keeping the caret where the user left it.
        val selectionEnd = findViewById<EditText>(R.id.login_password_edittext)!!.selectionEnd
        findViewById<EditText>(R.id.login_password_edittext)!!.transformationMethod = passwordShowTransformationMethod()
        // Runs after the swap on the line above, so the icon reflects the new state: a masked
        // field becomes single-line, and the helper then returns ic_password_show.
        findViewById<ImageView>(R.id.login_show_password_imageview)!!.setImageResource(passwordShowImageView())
        findViewById<EditText>(R.id.login_password_edittext)!!.setSelection(selectionEnd)
    }

    private fun passwordShowTransformationMethod() : TransformationMethod {
        // Toggles: a masked field gets a plain single-line transformation, anything else gets
        // masked again.
        return if (findViewById<EditText>(R.id.login_password_edittext)!!.transformationMethod is PasswordTransformationMethod)
            SingleLineTransformationMethod()
        else
            PasswordTransformationMethod()
    }

    private fun passwordShowImageView() : Int {
        // Reads the field's current transformation, so the result depends on being called after
        // the swap in onShowPasswordClicked.
        return if (findViewById<EditText>(R.id.login_password_edittext)!!.transformationMethod is PasswordTransformationMethod)
            R.drawable.ic_password_hide
        else
            R.drawable.ic_password_show
    }

    private fun currentDomainId() : String {
        // A spinner with no adapter items reports INVALID_POSITION, giving an empty id.
        return if (domainSelected()) currentSelectedDomainId() else ""
    }

    private fun domainSelected() : Boolean {
        return findViewById<AppCompatSpinner>(R.id.login_domain_spinner)!!.selectedItemPosition != AppCompatSpinner.INVALID_POSITION
    }

    private fun currentSelectedDomainId() : String {
        val adapter = findViewById<AppCompatSpinner>(R.id.login_domain_spinner)!!.adapter
        // The as? cast yields null for an item that is not an AuthDomain, and the orEmpty below
        // then turns that into an empty string.
        val domain = adapter.getItem(findViewById<AppCompatSpinner>(R.id.login_domain_spinner)!!.selectedItemPosition) as? AuthDomain
        return domain?.requireDomainId().orEmpty()
    }

    // The logo opens the server configuration (developer mode); its saved region is read again in
    // onResume.
    private fun onLogoClicked() {
        startActivity(Intent(this, SignInServerConfigActivity::class.java))
    }

    // Go to AuthenticationActivity
    override fun goToAuthenticationActivity(intent : Intent) { startActivityForResult(intent, Settings.TrueRequestCode) }

    // Go to NetworkActivity
    override fun goToNetworkActivity() { startActivityForResult(NetworkIntent(this), Settings.NetworkRequestCode) }

    /**
     * Builds the screen's component from the application, client properties, the shared OkHttp
     * client and this activity as the view, then fills the two lateinit presenters.
     */
    override fun injectDependencies() {
        DaggerSignInComponent.factory()
                .create(
                        application,
                        EkoClientProperties(),
                        NetUtil.getOkHttpClient(),
                        this
                )
                .inject(this)
    }

    /**
     * The activity serves as its own lifecycle provider for the presenters and for autoSubscribe
     * in showErrorDialog.
     */
    override val provider: LifecycleProvider<ActivityEvent> get() = this

    override fun showOneLoginError(error : String) {
        // One error dialog with an OK button; the cancel text is passed as an empty string.
        ConfirmDialogFragment.builder()
                .setTitle(getString(R.string.general_error))
                .setText(error)
                .setConfirmText(getString(R.string.button_ok))
                .setCancelText("").build()
                .show(supportFragmentManager)
    }

    /**
     * Each lock method puts a button into progress, and the matching reset method below takes it
     * back out; the auth presenter decides when each is called.
     */
    override fun lockLoginButton() {
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.showProgress(true)
    }
    override fun lockSAMLButton() {
        findViewById<OktaLoginButton>(R.id.okta_button)!!.showProgress(true)
    }
    override fun lockOneLoginButton() {
        findViewById<OneLoginButton>(R.id.one_login_button)!!.showProgress(true)
    }
    override fun resetGoogleButtonState() {
        findViewById<GoogleLoginButton>(R.id.google_button)!!.reset()
    }

    override fun resetSAMLButtonState() {
        findViewById<OktaLoginButton>(R.id.okta_button)!!.reset()
    }

    override fun resetOneLoginButtonState() {
        findViewById<OneLoginButton>(R.id.one_login_button)!!.reset()
    }

    /**
     * Equivalent to tapping the True button; also reached from onNetworkActivityResult when the
     * network screen returns OK.
     */
    override fun autoSelectIdpLogIn() {
        authPresenter.onLoginWithTrueClicked(this)
    }

    override fun resetLoginButton() {
        findViewById<TintedButtonWithProgress>(R.id.login_button)!!.reset()
    }

    /**
     * Receives the code from the SAML flow that onLoginWithSAMLClicked starts and hands it to the
     * auth presenter to finish login.
     */
    override fun onSAMLResponse(authenticationCode : String) {
        authPresenter.loginWithSAML(authenticationCode)
    }

    override fun goToHomeActivity() {
        // The checks run in order: a missing active config sends the user to update it first, then
        // an enabled but unaccepted legal agreement, and only then the home screen.
        when {
            EkoConfig().isActiveConfigMissing() -> {
                this.startActivity(UpdateConfigIntent(this))
            }

            // Using != true treats a stored null the same as false, so an unanswered agreement
            // still leads to the agreement screen.
            isLegalAgreementEnabledUC.execute() && EkoSharedPreferences.hasAcceptedLegalAgreement().get() != true ->{
                this.startActivity(LegalAgreementIntent(this))
            }
            else -> {
                // Only this path clears the task, so back from home cannot return to sign-in; the
                // other two branches open on top of this activity.
                startActivity(
                    OpenHomeIntent(this)
                        .setCheckSecure(true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    override fun showErrorDialog(error : SignInAuthError) {
        // The dialog's confirm stream is converted to an RxJava 2 Flowable so autoSubscribe can
        // bind it to this activity's lifecycle; each value goes to ErrorDialogConsumer with the
        // error's params.
        RxJavaInterop.toV2Flowable(
                ConfirmDialogFragment
                        .fromBackendErrorType(this, error.type)
                        .build()
                        .show(supportFragmentManager)
                        .confirm()
        ).autoSubscribe(this, ErrorDialogConsumer(error.params), ErrorConsumer())
    }

    /**
     * lastPosition starts at 0, matching the spinner's first item.
     */
    private inner class RegionSpinnerOnItemSelectedListener(val regions : List<AuthRegion>) : AdapterView.OnItemSelectedListener {
        private var lastPosition = 0

        override fun onItemSelected(parent : AdapterView<*>?, view : View?, position : Int, id : Long) {
            // Only a change of position reaches the presenter. The spinner also fires this once
            // when the adapter is set, and that call lands on position 0 and is ignored.
            if (position != lastPosition) {
                lastPosition = position
                // position comes from an adapter built from the same regions list, so it is within
                // its bounds.
                configPresenter.onRegionChanged(regions[position])
                onRegionSelected(regions[position])
            }
        }

        /**
         * No action is taken when the spinner loses its selection.
         */
        override fun onNothingSelected(parent : AdapterView<*>?) {

        }
    }

    /**
     * The Boolean from the dialog is ignored; each value emitted leads to the change-password flow
     * only when the backend params include a token.
     */
    inner class ErrorDialogConsumer(val params : JsonObject) : Consumer<Boolean> {
        override fun accept(t : Boolean) {
            if (params.has(Settings.Token)) {
                configPresenter.onChangePasswordRequested(this@SignInActivity, params.get(Settings.Token).asString)
            }
        }
    }

    /**
     * After each edit the login button is enabled only if both fields are non-empty.
     */
    inner class UserNameWatcher : SimpleTextWatcher {
        override fun afterTextChanged(editable : Editable) {
            findViewById<TintedButtonWithProgress>(R.id.login_button)!!.enableClick(credentialsAreProvided())
        }
    }

    /**
     * Besides the button check, the show-password icon appears only while the password field holds
     * text.
     */
    inner class PasswordWatcher : SimpleTextWatcher {
        override fun afterTextChanged(editable : Editable) {
            findViewById<TintedButtonWithProgress>(R.id.login_button)!!.enableClick(credentialsAreProvided())
            findViewById<ImageView>(R.id.login_show_password_imageview)!!.visibility = Views.booleanToVisibility(editable.isNotEmpty())
        }
    }
}
