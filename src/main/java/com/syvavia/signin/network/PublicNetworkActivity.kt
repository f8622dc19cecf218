/*
 * Shows the public network screen once a valid sign-in token is available, and signs the user out
 * when it is not. onCreate starts three streams on the io thread, each bound to the activity
 * lifecycle. The first calls AccountManagerV2.logout(false) if the view model reports an
 * authenticated state. The second reads the ID token: a valid one fills the account header and
 * adds MainFragment, while a missing token or any error clears the Amity session and the account.
 * The third waits for an Amity user, then loads its avatar and reveals the network switch button.
 */
package com.syvavia.signin.network

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.elvivik.publicchat.uikit.presentation.auth.MainFragment
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.bumptech.glide.Glide
import com.syvavia.App.AccountManagerV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonActivity
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.model.auth.idtoken.AuthUser
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_public_network.*
import net.openid.appauth.AuthorizationService

class PublicNetworkActivity : CommonActivity() {

    @Inject
    lateinit var viewModel: NetworkViewModel

    @Inject
    lateinit var authTokenPreference: AuthTokenPreference

    @Inject
    lateinit var accountSwitchNetwork: AccountSwitchNetwork

    /**
     * Created in onCreate, disposed in onDestroy, and also used by switchNetwork to fetch
     * networks.
     */
    private lateinit var authService: AuthorizationService

    override fun layoutResource(): Int = R.layout.activity_public_network

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity_public_network_toolbar.title = ""
        setSupportActionBar(activity_public_network_toolbar)

        authService = AuthorizationService(this)
        val switchNetworkViewModel = SwitchNetworkBottomSheetViewModel(authTokenPreference)

        viewModel.isAuthenticated()
            .flatMapCompletable { isAuthenticated ->
                when (isAuthenticated) {
                    true -> Completable.fromAction { AccountManagerV2.logout(false) }
                    false -> Completable.complete()
                }
            }
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()

        // Invalid tokens are dropped by the filter, which leaves the Maybe empty. isEmpty turns
        // that into a Boolean, and the second filter lets only the empty case reach the logout
        // sequence.
        viewModel.getAuthIdToken(authService)
            .filter { authToken -> authToken.areTokensValid() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { authToken ->
                activity_public_view_account.findViewById<AppCompatTextView>(R.id.view_account_title_text_view).text = getString(R.string.multi_network_public_network_name, authToken.user?.firstname ?: "")
                // Passes the user from this token, so the switch sheet shows the account that was
                // signed in here.
                activity_public_view_account.findViewById<AppCompatImageView>(R.id.view_account_expand_button).setOnClickListener {
                    switchNetwork(authToken.user, switchNetworkViewModel)
                }
                // Uses add rather than replace, so each successful emission puts another
                // MainFragment into the container.
                this.supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.activity_public_network_main_fragment_container,
                        MainFragment.builder(authToken.accessToken!!, authToken.idToken!!).build()
                    )
                    .commit()
            }
            .isEmpty
            .filter { isEmpty -> isEmpty }
            .flatMapCompletable {
                // Steps run in sequence, each starting only after the previous one completes:
                // Amity logout, then push unregistration, then the account logout.
                AmityCoreClient.logout()
                    .andThen(AmityCoreClient.unregisterDeviceForPushNotification())
                    .andThen(Completable.fromAction { AccountManagerV2.logout(true) })
            }
            .onErrorResumeNext {
                // Any error earlier in the chain, including one thrown inside doOnSuccess, runs
                // the same sign-out sequence instead of reaching subscribe.
                AmityCoreClient.logout()
                    .andThen(AmityCoreClient.unregisterDeviceForPushNotification())
                    .andThen(Completable.fromAction { AccountManagerV2.logout(true) })
            }
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()

        // Checks once per second until Amity reports a non-empty user ID. firstElement ends the
        // polling at the first match, and the current-user stream then follows, with repeated
        // equal users skipped.
        Flowable.interval(1, TimeUnit.SECONDS)
            .filter { AmityCoreClient.getUserId().isNotEmpty() }
            .firstElement()
            .flatMapPublisher { AmityCoreClient.getCurrentUser() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { user ->
                Glide.with(this)
                    .load(user.avatar?.getUrl(AmityImage.Size.MEDIUM))
                    .circleCrop()
                    .error(R.drawable.ic_chatkit_avatar_person_96px)
                    .into(activity_public_view_account.findViewById<AppCompatImageView>(R.id.view_account_icon_image_view))
                // The expand button appears only after an Amity user has arrived, so network
                // switching waits for that session.
                activity_public_view_account.findViewById<AppCompatImageView>(R.id.view_account_expand_button).visibility =
                    View.VISIBLE
            }
            .untilLifecycleEnd(this)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service exists only from onCreate onward, so it is released here when the activity
        // is destroyed.
        authService.dispose()
    }

    override fun finish() {
        // With no Amity user ID, super.finish is skipped and logout(true) runs instead, so the
        // activity only closes normally once a session exists.
        if (AmityCoreClient.getUserId().isEmpty()) {
            Completable
                .fromAction { AccountManagerV2.logout(true) }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            super.finish()
        }
    }

    /**
     * Both branches open the same bottom sheet. A fetched network list is passed into the sheet,
     * while an empty result opens it without networks.
     */
    private fun switchNetwork(user: AuthUser?, switchNetworkViewModel: SwitchNetworkBottomSheetViewModel) {
        viewModel.fetchNetworksIDP(authService)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { networks ->
                val data = SwitchNetworkBottomSheet.Data(
                    context = this,
                    user = user,
                    networks = networks,
                    isEnableNewNetwork = true,
                    viewModel = switchNetworkViewModel
                )
                SwitchNetworkBottomSheet.show(data)
            }
            .isEmpty
            .filter { isEmpty -> isEmpty }
            .doOnSuccess {
                val data = SwitchNetworkBottomSheet.Data(
                    context = this,
                    user = user,
                    isEnableNewNetwork = true,
                    viewModel = switchNetworkViewModel
                )
                SwitchNetworkBottomSheet.show(data)
            }
            .untilLifecycleEnd(this)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override
    fun injectDependencies() {
        // Builds the component from the application, a new EkoClientProperties and the shared
        // OkHttp client, then fills this activity's @Inject fields.
        DaggerNetworkComponent.factory()
            .create(this.application, EkoClientProperties(), NetUtil.getOkHttpClient())
            .inject(this)
    }
}
