/*
 * Tears down a signed-in session on the device. logout wipes shared unread state, PIN keys, push
 * history, badges, cookies, web storage and preferences, signs out of Google and OneLogin, and can
 * open the login screen; clearForSelectNetwork clears only one network's unread entries plus
 * cookies and web storage. Both end by wiping the data and cache Realms after a one-second timer
 * on the main thread. Most Rx work is fire-and-forget, with errors handed to error consumers and
 * never shown to the caller.
 */
package com.syvavia.App

import android.webkit.WebStorage
import com.syvavia.Models.Commendation
import com.syvavia.application.Application
import com.syvavia.application.multiplenetwork.LocalNotificationNetwork
import com.syvavia.calendar.CalendarClient
import com.syvavia.checkin.CheckIOManager
import com.syvavia.common.rx.NoAction
import com.syvavia.common.util.Cookies
import com.syvavia.config.EkoConfig
import com.syvavia.crypto.PinLock
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.intent.LoginIntent
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData
import com.syvavia.notification.BadgesSingleton
import com.syvavia.rx.ErrorConsumer
import com.syvavia.services.push.PushNotification
import com.syvavia.services.push.PushProvider
import com.syvavia.services.push.fcm.FcmPushProvider
import com.syvavia.signin.auth.OneLoginSignOut
import com.syvavia.util.Colors
import com.syvavia.workflow.domain.WorkflowLogoutHandler
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit

object AccountManagerV2 {

    /**
     * Order is local wipe, remote sign-outs, optional login screen, then the Realm wipe. The Realm
     * wipe is scheduled even when proceedToLogin is false and runs a second later.
     */
    fun logout(proceedToLogin: Boolean = true) {
        // update state
        clearUserData()
        GoogleSignIn.getClient(Eko.get(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()

        // The result is ignored, so logout never waits for OneLogin and never fails because of it.
        OneLoginSignOut().execute().subscribe(NoAction(), ErrorConsumer())

        // start login activity
        if (proceedToLogin) {
            // The login activity starts before the Realm wipe is scheduled, so the screen opens
            // while the delete is still pending.
            proceedToLogin()
        }

        // clear realm
        clearRealmData()

    }

    /**
     * Cookies and unread entries are cleared at once, but the returned Single is cold: the Realms
     * are wiped only after the caller subscribes.
     */
    fun clearForSelectNetwork(networkId: String): Single<Unit> {

        // kill cookies
        Cookies.clear()
        WebStorage.getInstance().deleteAllData()

        // clear unread
        LocalNotificationNetwork.networkUnreads.removeIf { it.networkId == networkId }
        // Recomputes the global flag from the remaining networks. With A unread and B read,
        // removing A leaves false, and an empty list also gives false.
        LocalNotificationNetwork.unread = LocalNotificationNetwork.networkUnreads.any { it.isUnread }

        // clear realm
        return clearRealmDataAsync()
    }

    private fun clearUserData() {
        // Unlike clearForSelectNetwork, this drops the unread entries of every network.
        LocalNotificationNetwork.networkUnreads.clear()
        LocalNotificationNetwork.unread = false

        // The PIN key is removed from the key store and both PIN preferences, so no PIN survives
        // into the next login.
        PinLock.keyStore(Eko.get()).delete()
        EkoSharedPreferences.getPinLockKey().delete()
        EkoSharedPreferences.getEnablePin().delete()
        PushNotification.History.clearAll(Eko.get())
        BadgesSingleton.getInstance().clearAllBadgeCount()

        // odds and ends
        CheckIOManager(Eko.app()).onAppLogout()


        Cookies.clear()
        WorkflowLogoutHandler(Eko.get()).logout()
        EkoConfig().manage().logout().subscribe(NoAction(), ErrorConsumer())

        // reset live events callback
        RxSocketFirstMessageProcessedLiveData.postValue(null)

        // reset shared preferences to default
        EkoSharedPreferences.actionColor().set(Colors.defaultThemeColor)
        EkoSharedPreferences.actionColor().set(Colors.defaultActionColor)
        EkoSharedPreferences.adminPanelUrl().delete()
        EkoSharedPreferences.hasAcceptedLegalAgreement().delete()
        EkoSharedPreferences.getRecentFormCount().delete()
        EkoSharedPreferences.getRecentTaskCount().delete()
        EkoSharedPreferences.newChatRoomAccessCount().delete()
        Commendation.clearMaps()

        (PushNotification.getProvider("sns")
            .or { FcmPushProvider(Eko.get()) } as PushProvider).clearLastRegisteredToken()


        CalendarClient.logout(Eko.get())

        WebStorage.getInstance().deleteAllData()
    }

    private fun clearRealmData() {
        // Subscribes on the spot. Errors go to BaseErrorConsumer and are not passed back to
        // logout.
        clearRealmDataAsync().subscribe({}, BaseErrorConsumer())
    }

    /**
     * Waits one second on the main thread, then wipes both Realm databases.
     */
    private fun clearRealmDataAsync() =
        Single.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map {
                // clear data realm
                RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm: Realm ->
                    clearRealmData(realm)
                }
                // The cache config gets the same deleteAll transaction as the data config, so both
                // Realms end up empty.
                RealmUtil.executeTransactionAsync(RealmLogger.getCacheConfig()) { realm: Realm ->
                    clearRealmData(realm)
                }
            }

    private fun clearRealmData(realm: Realm) {
        // Removes every object of every model in this Realm. Realm allows this only inside a write
        // transaction, which executeTransactionAsync opens.
        realm.deleteAll()
    }

    /**
     * proceed to login
     */
    fun proceedToLogin() {
        // reset user ID to be null
        EkoSharedPreferences.myUserId().delete()
        //clear cache when logout
        Eko.app().domain.erase.execute().subscribe(NoAction(), ErrorConsumer())

        // Built and started from the application object rather than an Activity, with clearTask()
        // and newTask() applied first.
        val loginIntent = LoginIntent(Eko.get())
            .clearTask()
            .newTask()
        Application.instance.startActivity(loginIntent)
    }
}
