/*
 * Runs automatic sign-in. On every resume it builds a SignInAutoData from the launching intent's
 * extras and deep-link query parameters, and passes it with an AuthorizationService to the
 * injected presenter. The View callbacks below then send the user to a config update, the legal
 * agreement screen, home or a notification thread, or they show a suspension dialog that closes
 * the activity on confirm. The authorization service lives from onCreate to onDestroy, and the
 * dialog subscription is bound to the DESTROY event.
 */
package com.syvavia.signin.auto

import android.content.Intent
import android.os.Bundle
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.config.EkoConfig
import com.syvavia.config.intent.NotificationUpdateConfigIntent
import com.syvavia.config.intent.UpdateConfigIntent
import com.syvavia.core.ClientProperties
import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.legalagreement.IsLegalAgreementEnabledUC
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.databinding.ActivityProgressBinding
import com.syvavia.legalagreenment.intent.LegalAgreementIntent
import com.syvavia.perform.common.intent.HomeErrorInfo
import com.syvavia.perform.common.intent.HomeThreadInfo
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class SignInAutoActivity : BaseActivityV2<ActivityProgressBinding>(),
    SignInAutoContract.View {

    /**
     * Filled by the component built in injectDependencies, which binds this activity as the
     * presenter's view.
     */
    @Inject
    lateinit var presenter: SignInAutoContract.Presenter
    /**
     * Overwritten on each showErrorDialog call, so only the latest dialog subscription is kept.
     */
    private var disposable: Disposable? = null
    /**
     * Built directly rather than injected. It only backs the legal agreement check in
     * goToHomeActivity.
     */
    private val repository = LegalAgreementRepositoryImpl(
        LegalAgreementLocalDataStoreImpl(), LegalAgreementRemoteDataStoreImpl()
    )
    private val isLegalAgreementEnabledUC: IsLegalAgreementEnabledUC =
       IsLegalAgreementEnabledUC(
            repository
        )
    /**
     * Valid only between onCreate and onDestroy. Each onResume hands the same instance to the
     * presenter.
     */
    private lateinit var authService: AuthorizationService

    override fun getActivityLayoutRes(): Int = R.layout.activity_progress

    override fun getViewBinding(): ActivityProgressBinding =
        ActivityProgressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authService = AuthorizationService(this)
    }

    override fun onDestroy() {
        authService.dispose()
        super.onDestroy()
    }

    override fun injectDependencies() {
        val clientProperties: ClientProperties = EkoClientProperties()
        val httpClient = NetUtil.getOkHttpClient()
        // This activity is bound as SignInAutoContract.View, so the presenter calls back into this
        // instance.
        DaggerSignInAutoComponent.factory()
            .create(application, clientProperties, httpClient, this)
            .inject(this)
    }

    /**
     * This runs on every resume, not just the first, so coming back to the activity starts auth
     * again from the same intent.
     */
    override fun onResume() {
        super.onResume()
        Timber.tag("eko_idp").e("the user is registered.")
        val notificationNetworkId = NotificationSignInAutoIntent.getNotificationNetworkId(intent)

        // The auth code and region come from the deep-link URI and are null when the intent has no
        // data or lacks the parameter. Note that regionId is read from the "regionCode" key, so a
        // URI ending in ?authCode=abc&regionCode=eu gives authCode "abc" and regionId "eu".
        val data = SignInAutoData(
            notificationNetworkId = notificationNetworkId,
            authCode = intent?.data?.getQueryParameter("authCode"),
            regionId = intent?.data?.getQueryParameter("regionCode"),
            networkId = SignInAutoIntent.getNetworkId(intent),
            networkName = SignInAutoIntent.getNetworkName(intent),
            isSuspended = SignInAutoIntent.isSuspendedNetwork(intent)
        )
        presenter.auth(data, authService)
    }

    override fun showErrorDialog() {
        // The dialog shows only a confirm button because its cancel text is empty. bindUntilEvent
        // ends the stream on DESTROY, and the doOn hooks register the subscription with the
        // lifecycle helper and unregister it on cancel or termination.
        disposable = RxJavaInterop.toV2Flowable(
            ConfirmDialogFragment.builder()
                .setTitle(getString(R.string.network_suspended_dialog_title))
                .setText(getString(R.string.network_suspended_dialog_message))
                .setConfirmText(getString(R.string.button_ok))
                .setCancelText("")
                .build()
                .show(supportFragmentManager)
                .confirm()
        )
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageFlowableSubscriptions(it, null) }
            .doOnCancel { removeFlowableSubscription(null) }
            .doOnTerminate { removeFlowableSubscription(null) }
            .subscribe(ErrorDialogConsumer(), ErrorConsumer())
    }

    inner class ErrorDialogConsumer : Consumer<Boolean> {
        /**
         * The Boolean is ignored, so any emission from the dialog closes the activity.
         */
        override fun accept(t: Boolean) {
            finish()
        }
    }

    override fun goToHomeActivity(
        isForceUpdateConfig: Boolean,
        networkName: String?,
        isErrorOpenNotification: Boolean
    ) {
        // A config update takes priority: a missing active config or a forced update opens the
        // update screen with networkName and skips both the legal agreement and home.
        if (EkoConfig().isActiveConfigMissing() || isForceUpdateConfig) {
            startActivity(UpdateConfigIntent(this).setNetworkName(networkName))
        } else {
            // The stored flag is compared with != true, so a null value counts as not accepted.
            // The early return keeps home from opening until the agreement screen takes over.
            if (isLegalAgreementEnabledUC.execute() &&
                EkoSharedPreferences.hasAcceptedLegalAgreement().get() != true
            ) {
                startActivity(
                    LegalAgreementIntent(
                        context = this
                    )
                )
                return
            }

            // Both branches clear the task so home becomes the root. The error branch also passes
            // the suspension title and message resource ids for home to show.
            if (!isErrorOpenNotification) {
                startActivity(
                    OpenHomeIntent(this)
                        .setCheckSecure(true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            } else {
                val errorInfo = HomeErrorInfo(
                    R.string.network_suspended_dialog_title,
                    R.string.network_suspended_dialog_message
                )
                startActivity(
                    OpenHomeIntent(this)
                        .setCheckSecure(true)
                        .setError(errorInfo)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    override fun goToChatActivity(isForceUpdateConfig: Boolean) {
        // The group type cast throws if the intent was not built by NotificationSignInAutoIntent.
        val notificationGroupType =
            NotificationSignInAutoIntent.getNotificationGroupType(intent)
        val notificationNetworkId =
            NotificationSignInAutoIntent.getNotificationNetworkId(intent)
        val notificationThreadId =
            NotificationSignInAutoIntent.getNotificationThreadId(intent)

        // A forced update forwards the notification target to the config update screen. Otherwise
        // home opens directly on the thread. Unlike goToHomeActivity, this path has no
        // missing-config or legal agreement check.
        if (isForceUpdateConfig) {
            startActivity(
                NotificationUpdateConfigIntent(
                    this,
                    notificationGroupType,
                    notificationNetworkId,
                    notificationThreadId
                )
            )
        } else {
            startActivity(
                OpenHomeIntent(this)
                    .setCheckSecure(true)
                    .setThreadInfo(
                        HomeThreadInfo(notificationGroupType, notificationNetworkId, notificationThreadId)
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Returns the activity itself, which the View contract requires as the lifecycle provider for
     * Rx bindings.
     */
    override fun getProvider(): LifecycleProvider<ActivityEvent> {
        return this
    }
}
