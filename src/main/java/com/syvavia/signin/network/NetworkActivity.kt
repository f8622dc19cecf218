/*
 * Lists the user's networks and a personal-mode section in one RecyclerView, with buttons to add a
 * network or log out. onCreate creates an AppAuth AuthorizationService and passes it, with UI
 * callbacks, to NetworkViewModel.renderNetworks, whose stream is subscribed until the lifecycle
 * ends and whose errors go to ErrorConsumer. onDestroy disposes that service.
 */
package com.syvavia.signin.network

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.App.AccountManagerV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonActivity
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.network.adapter.NetworkItemAdapter
import com.syvavia.signin.network.adapter.PersonalModeAdapter
import com.syvavia.signin.workspace.true_.SignInWorkspaceTrueActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_network.*
import net.openid.appauth.AuthorizationService

class NetworkActivity : CommonActivity() {
    @Inject
    lateinit var viewModel: NetworkViewModel

    @Inject
    lateinit var preference: AuthTokenPreference

    private lateinit var authService: AuthorizationService

    /**
     * Every section is added to this ConcatAdapter; rvWelcome receives it only when the view model
     * calls the last callback.
     */
    private val adapter = ConcatAdapter()

    override fun injectDependencies() {
        DaggerNetworkComponent.factory()
            .create(
                application,
                EkoClientProperties(),
                NetUtil.getOkHttpClient()
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authService = AuthorizationService(this)

        rvWelcome.layoutManager = LinearLayoutManager(this)

        activity_network_welcome_title.text = getString(R.string.multi_network_title, "")

        // Network adapters go at the position the view model gives, while the personal-mode
        // adapter is appended after whatever is already present.
        viewModel.renderNetworks(
            authService,
            activity_network_welcome_sub_title::setText,
            { position, networks -> this.adapter.addAdapter(position, NetworkItemAdapter(networks)) },
            { idToken -> this.adapter.addAdapter(PersonalModeAdapter(idToken, preference)) },
            { isVisible ->
                activity_network_new_network.isVisible = isVisible
            },
            { rvWelcome.adapter = adapter }
        )
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribe({}, ErrorConsumer())

        activity_network_new_network_button.setOnClickListener { startActivity(Intent(this, SignInWorkspaceTrueActivity::class.java)) }
        // The first logout callback sets RESULT_OK; the second runs AccountManagerV2.logout(true)
        // on an IO thread, tied to this activity's lifecycle.
        activity_network_logout_button.setOnClickListener {
            viewModel.logout(
                {
                    setResult(RESULT_OK)
                },
                {
                    Completable.fromAction {
                        AccountManagerV2.logout(true)
                    }.untilLifecycleEnd(this)
                        .allowInComplete()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            )
            // finish() runs as soon as viewModel.logout returns, whichever callback it invoked.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        authService.dispose()
    }

    override fun layoutResource(): Int = R.layout.activity_network
}
