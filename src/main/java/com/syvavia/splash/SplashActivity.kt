/*
 * Routes the user from the splash screen once authentication is known. onCreate subscribes to
 * AuthIsAuthenticated at once unless PinLock is enabled, in which case onSuccessfulPinLockProvided
 * starts the subscription. The Boolean reaches goToNextActivity through AuthenticationConsumer,
 * and nextActivity picks the sign-in flow or, for an authenticated user, config update, legal
 * agreement or home. The splash then finishes with transition animations suppressed.
 */
package com.syvavia.splash

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.api.EkoClientProperties
import com.syvavia.config.EkoConfig
import com.syvavia.config.view.UpdateConfigActivity
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.crypto.PinLock
import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.legalagreement.IsLegalAgreementEnabledUC
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.home.HomeActivity2
import com.syvavia.legalagreenment.LegalAgreementActivity
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.SignInActivity
import com.syvavia.signin.landing.StartUpConfigActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import okhttp3.OkHttpClient

class SplashActivity : BaseActivityV2<ViewBinding>() {

    @Inject
    lateinit var userAuthenticated: AuthIsAuthenticated
    /**
     * Created with the activity, not through the Dagger component; only isLegalAgreementEnabledUC
     * reads it.
     */
    private val repository = LegalAgreementRepositoryImpl(
        LegalAgreementLocalDataStoreImpl(),
        LegalAgreementRemoteDataStoreImpl()
    )
    private val isLegalAgreementEnabledUC = IsLegalAgreementEnabledUC(repository)

    override fun injectDependencies() {
        // Supplies the three instances SplashComponent.Factory binds; this fills
        // userAuthenticated.
        DaggerSplashComponent.factory()
            .create(application, EkoClientProperties(), NetUtil.getOkHttpClient())
            .inject(this)
    }

    override fun onSuccessfulPinLockProvided() {
        subscribeToAuthentication()
    }

    override fun onPause() {
        super.onPause()
        // Zero enter and exit animations, matching FLAG_ACTIVITY_NO_ANIMATION set in nextIntent.
        overridePendingTransition(0, 0)
    }

    inner class AuthenticationConsumer : Consumer<Boolean> {
        override fun accept(authenticated: Boolean) {
            goToNextActivity(authenticated)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With PinLock enabled nothing is subscribed here, so routing waits for the pin.
        proceedOnDisabledPinLock()
    }

    private fun subscribeToAuthentication() {
        // Observed on the main thread because the consumer starts an activity; errors go to
        // ErrorConsumer rather than goToNextActivity.
        userAuthenticated
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe(AuthenticationConsumer(), ErrorConsumer())
    }

    private fun proceedOnDisabledPinLock() {
        if (!PinLock.isEnabled()) subscribeToAuthentication()
    }

    private fun goToNextActivity(authenticated: Boolean) {
        startActivity(nextIntent(authenticated))
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun nextIntent(authenticated: Boolean): Intent {
        AmityCoreClient.getUserId().isNotEmpty()
        val activity = nextActivity(authenticated)
        val intent = Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // Forward the post id this activity was launched with
        val postId = getIntent().extras?.getString("postId")
        // The postId extra is forwarded only to HomeActivity2 and only when present; any other
        // target drops it.
        if (activity == HomeActivity2::class.java && postId != null) {
            intent.putExtra("postId", postId)
        }
        return intent
    }

    private fun nextActivity(authenticated: Boolean): Class<*> {
        return if (authenticated) nextAuthenticatedActivity() else nextSignInActivity()
    }

    private fun nextAuthenticatedActivity(): Class<*> {
        // A missing active config wins first; the agreement screen follows only when the feature
        // is enabled and the stored flag is not true, so null counts as not accepted, e.g. enabled
        // plus null gives LegalAgreementActivity.
        return if (EkoConfig().isActiveConfigMissing()) {
            UpdateConfigActivity::class.java
        } else if (isLegalAgreementEnabledUC.execute() && EkoSharedPreferences.hasAcceptedLegalAgreement()
                .get() != true
        ) {
            LegalAgreementActivity::class.java
        } else {
            HomeActivity2::class.java
        }
    }

    private fun nextSignInActivity(): Class<*> {
        return if ("google" == "baidu") {
            SignInActivity::class.java
        } else {
            StartUpConfigActivity::class.java
        }
    }
}
