/*
 * Supplies the presenter and its collaborators to HomePresentationComponent, and pulls in check-in
 * and socket bindings through the included modules. The view bound in the component's factory is
 * reused both as the RxLifecycle provider and as the presenter's view. Request makers and data
 * processors are provided as MutableList values and consumed by providePresenter as List
 * parameters. @JvmSuppressWildcards makes Kotlin emit plain java.util.List of each type instead of
 * a wildcard type, so Dagger can match those parameters to the MutableList bindings.
 */
package com.syvavia.home.di

import com.syvavia.application.multiplenetwork.LocalNotificationNetwork
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.core.domain.account.AccountIsLegacyNetwork
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.home.HomeActivityContract
import com.syvavia.home.HomeActivityPresenter
import com.syvavia.home.dataprocessor.ConnectionDataProcessor
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker
import com.syvavia.home.firstconnectionrequestmaker.PasswordExpirationRequestMaker
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.signin.network.NetworkDomain
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = [CheckIOModule::class, SocketModule::class])
class HomePresentationModule {

    @Provides
    fun provideLifecycleProvider(view: HomeActivityContract.View): LifecycleProvider<ActivityEvent> {
        return view
    }

    /**
     * The password-expiration maker is built directly while the check-in maker comes from the
     * graph; the presenter receives them in this order.
     */
    @Provides
    @Inject
    fun provideRequestMakers(checkInSettingsMaker: SyncCheckInSettingsRequestMaker): MutableList<FirstConnectionRequestMaker> {
        return mutableListOf(
            PasswordExpirationRequestMaker(),
            checkInSettingsMaker
        )
    }

    /**
     * Empty list, so this binding gives the presenter no connection data processors.
     */
    @Provides
    fun provideDataProcessors(): MutableList<ConnectionDataProcessor> {
        return mutableListOf()
    }

    @Provides
    @Inject
    fun providePresenter(
        view: HomeActivityContract.View,
        requestMakers: List<@JvmSuppressWildcards FirstConnectionRequestMaker>,
        dataProcessors: @JvmSuppressWildcards List<ConnectionDataProcessor>,
        checkIOHasUnread: CheckIONotificationsHasUnread,
        networkDomain: NetworkDomain,
        idTokenDomain: IdTokenDomain,
        authTokenCurrent: AuthTokenCurrent,
        authTokenMultiCurrent: AuthTokenMultiCurrent,
        authTokenMultiFresh: AuthTokenMultiFresh,
        authTokenPreference: AuthTokenPreference,
        accountSwitchNetwork: AccountSwitchNetwork,
        accountIsLegacyNetwork: AccountIsLegacyNetwork,
        localNotificationNetwork: LocalNotificationNetwork
    ): HomeActivityContract.Presenter {
        // Arguments are passed by position, so their order must follow HomeActivityPresenter's
        // constructor parameters.
        return HomeActivityPresenter(
            view,
            requestMakers,
            dataProcessors,
            checkIOHasUnread,
            networkDomain,
            idTokenDomain,
            authTokenCurrent,
            authTokenMultiCurrent,
            authTokenMultiFresh,
            authTokenPreference,
            accountSwitchNetwork,
            accountIsLegacyNetwork,
            localNotificationNetwork
        )
    }
}
