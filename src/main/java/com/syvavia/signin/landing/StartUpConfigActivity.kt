/*
 * Startup screen that waits for the auth global config before routing the user on. onCreate
 * subscribes to the config stream and then starts a startup-params sync. The first config received
 * decides whether OneLogin OIDC is initialized and whether LandingActivity or SignInActivity
 * opens, after which this activity finishes. A failed sync shows a toast and a retry button that
 * restarts the sync. Both Rx chains run on the io scheduler, deliver on the main thread and are
 * bound to this activity's lifecycle.
 */
package com.syvavia.signin.landing

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonActivity
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.auth.AuthGlobalConfig
import com.syvavia.core.domain.auth.AuthStartupParamsSync
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.SignInActivity
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.onelogin.oidc.OIDCConfiguration
import com.onelogin.oidc.OneLoginOIDC
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_update_config.*
import android.content.Intent
import javax.inject.Inject

class StartUpConfigActivity : CommonActivity() {

    @Inject
    lateinit var configUseCase: AuthGlobalConfig

    @Inject
    lateinit var startupUseCase: AuthStartupParamsSync

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the config subscription is in place before the sync is started.
        setupRetryButton()
        subscribeToStartUpConfig()
        fetchFirebaseStartUpConfig()
    }

    private fun setupRetryButton() {
        config_retry_button.setOnClickListener {
            // Disabled on click so repeated taps cannot launch overlapping syncs; only the sync's
            // error path enables it again.
            config_retry_button.isEnabled = false
            fetchFirebaseStartUpConfig()
        }
    }

    private fun subscribeToStartUpConfig() {

        // firstOrError keeps only the first config, so goToNextActivity runs at most once per
        // subscription.
        configUseCase.execute()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { goToNextActivity(it) }
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribeOn(Schedulers.io())
                .subscribe(EmptyConsumer(), BaseErrorConsumer())
    }

    private fun fetchFirebaseStartUpConfig() {

        startupUseCase.execute(EkoClientProperties())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    config_retry_button.isEnabled = true
                    config_retry_button.visibility = View.VISIBLE
                    Toast.makeText(this, R.string.general_error, Toast.LENGTH_LONG).show()

                }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe(NoAction(), BaseErrorConsumer())
    }

    override fun injectDependencies() {

        val okHttpClient = NetUtil.getOkHttpClient()

        // A new component is built on each injection, with a fresh EkoClientProperties and the
        // client NetUtil returns.
        val component = DaggerStartUpConfigComponent.factory().create(application, EkoClientProperties(), okHttpClient)
        component.inject(this)
    }

    override fun layoutResource(): Int {
        return R.layout.activity_update_config
    }

    private fun goToNextActivity(config: com.syvavia.core.model.auth.AuthGlobalConfig) {
        // OneLogin is set up before the next activity starts; finish then drops this loading
        // screen from the back stack.
        if (config.requireOneSSOEnabled()) initializeOneLogin()
        startActivity(nextIntent(config))
        finish()
    }

    private fun initializeOneLogin() {
        val scopesArray = ArrayList<String>()
        scopesArray.add("openid")
        scopesArray.add("profile")
        scopesArray.add("params")
        scopesArray.add("groups")
        val configuration = OIDCConfiguration.Builder()
                .clientId("") // use client id here
                .issuer("") // use cluster url here
                .redirectUrl("") // use callback url here
                .scopes(scopesArray)
                .prompt("login")
                .isDebug(false)
                .build()
        // Uses the application context rather than the activity, since this activity finishes
        // right after.
        OneLoginOIDC.initialize(applicationContext, configuration)
    }

    private fun nextIntent(config: com.syvavia.core.model.auth.AuthGlobalConfig): Intent {
        return Intent(this, nextSignInActivity(config)).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    private fun nextSignInActivity(config: com.syvavia.core.model.auth.AuthGlobalConfig): Class<*> {
        // Sign-up enabled goes to LandingActivity; otherwise the user goes straight to
        // SignInActivity.
        return if (config.requireSignUpEnabled()) LandingActivity::class.java else SignInActivity::class.java
    }
}
