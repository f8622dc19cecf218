/*
 * Gives synchronous, non-null reads of stored settings and server values. Most members read a
 * preference from EkoSharedPreferences and replace a missing value with a fixed fallback such as
 * false, 0, -1, an empty string or a default model. A few instead block the calling thread on use
 * cases from Eko.app().domain until they return. The count properties bridge the RxJava 1
 * observables from rx-preferences into RxJava 2 Flowables.
 */
package com.syvavia.data.preferences

import com.syvavia.App.Eko
import com.syvavia.api.Regions
import com.syvavia.Models.PasswordPolicyModel
import com.syvavia.core.model.auth.AuthToken
import com.syvavia.feature.authorized.forceupdate.ForceUpdateResult
import com.syvavia.util.realm.Accounts

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Flowable

import kotlin.UninitializedPropertyAccessException

object EkoSharedPreferencesSingleWrapper {

    /**
     * A getter, so Regions.http() is asked again on every use rather than once.
     */
    private val SERVER_HTTP_URL_PROD get() = Regions.http()

    fun serverHttpUrl(): String =
        try {
            // Blocks until the domain layer answers. Only the uninitialized-property case falls
            // back, and other exceptions reach the caller.
            Eko.app().domain.http.execute(SERVER_HTTP_URL_PROD).blockingGet()
        } catch (e: UninitializedPropertyAccessException) {
            // The app may not be initialized yet, so fall back to the default url.
            SERVER_HTTP_URL_PROD
        }

    /**
     * Rebuilt on each call from the current base, so base B gives B/v1/commendation/redeem.
     */
    fun commendationRedeem(): String =
        "${serverHttpUrl()}/v1/commendation/redeem"

    fun accessToken(): String =
        Eko.app().domain.token.execute()
                .onErrorReturnItem(AuthToken())
                .map(AuthToken::requireAccessToken)
                .blockingGet()


    fun adminPanelUrl(): String {
        // Blocks on the admin use case. A null or empty answer falls back to the stored admin
        // panel url, then to an empty string.
        val newUrl = Eko.app().domain.admin.execute("").blockingGet()
        return newUrl?.takeIf { it.isNotEmpty() } ?: EkoSharedPreferences.adminPanelUrl().get() ?: ""
    }


    /**
     * Each access wraps a fresh rx-preferences observable, which RxJavaInterop converts into an
     * RxJava 2 Flowable.
     */
    val onlineUserCount: Flowable<Int>
        get() = RxJavaInterop.toV2Flowable(EkoSharedPreferences.getOnlineUserCont().asObservable())

    val recentTaskCount: Flowable<Int>
        get() = RxJavaInterop.toV2Flowable(EkoSharedPreferences.getRecentTaskCount().asObservable())

    val recentFormCount: Flowable<Int>
        get() = RxJavaInterop.toV2Flowable(EkoSharedPreferences.getRecentFormCount().asObservable())


    fun supportCentre(): String =
        "https://support.example/hc/en/requests/new"

    fun faq(): String =
        "https://support.example/hc/en"

    /**
     * Fixed at false, and no preference is read.
     */
    val isPasswordUpdatedAllowed: Boolean
        get() = false

    val isAccountUpdateAllowed: Boolean
        get() = EkoSharedPreferences.allowAccountUpdate().get() ?: false

    val isPasswordResetAllowed: Boolean
        get() = EkoSharedPreferences.allowPasswordReset().get() ?: false

    val isHomeSearchDisabled: Boolean
        get() = EkoSharedPreferences.homeSearchDisabled().get() ?: false

    fun areHomeSearchChatsDisabled(): Boolean =
        EkoSharedPreferences.homeSearchChatsDisabled().get() ?: false

    fun areHomeSearchMessagesDisabled(): Boolean =
        EkoSharedPreferences.homeSearchMessagesDisabled().get() ?: false

    fun coverPhoto(): String =
        EkoSharedPreferences.coverPhoto().get() ?: ""

    fun appLogo(): String =
        EkoSharedPreferences.appLogo().get() ?:""

    /**
     * Fixed at true, and no preference is read.
     */
    fun enableZendesk(): Boolean {
        return true
    }

    /**
     * A missing version reads as -1 rather than 0.
     */
    fun realmSchemaVersion(): Int =
        EkoSharedPreferences.realmSchemaVersion().get() ?: -1

    fun taskBadgeCount(): Int =
        EkoSharedPreferences.taskBadgeCount().get() ?: 0

    fun formBadgeCount(): Int =
        EkoSharedPreferences.formBadgeCount().get()?: 0

    fun cardBadgeCount(): Int =
        EkoSharedPreferences.cardBadgeCount().get() ?: 0

    fun workflowBadgeCount(): Int =
        EkoSharedPreferences.workflowBadgeCount().get() ?: 0

    fun onBoardingShown(): Boolean =
        EkoSharedPreferences.onBoardingShown().get() ?: false


    fun forceUpdateResult(): ForceUpdateResult =
        EkoSharedPreferences.forceUpdateResult().get() ?: ForceUpdateResult.NO_UPDATE

    val passwordExpiration: Boolean
        get() = EkoSharedPreferences.getPasswordExpiration().get() ?: false

    fun passwordPolicyModel(): PasswordPolicyModel =
        EkoSharedPreferences.getPasswordPolicyModel().get() ?: PasswordPolicyModel.defaultModel

    fun pinLockKey(): String =
        EkoSharedPreferences.getPinLockKey().get() ?:""

    fun pinWrongCount(): Int =
        EkoSharedPreferences.getWrongCount().get()?: 0

    /**
     * The fallback literal 0 is typed as Long here.
     */
    fun pinWaitingTime(): Long =
        EkoSharedPreferences.getWaitingTime().get() ?: 0

    fun enablePin(): Boolean =
        EkoSharedPreferences.getEnablePin().get() ?: false

    fun fingerprintError(): Boolean =
        EkoSharedPreferences.getFingerprintError().get() ?: false

    fun getIsBugScreenshotEnable(): Boolean =
        EkoSharedPreferences.getIsBugScreenshotEnable().get() ?: false

    fun myUserId(): String {
        // The self user id is refreshed only when the key was never written. If it is still absent
        // afterwards, the placeholder "no_user_id" is returned.
        if (!EkoSharedPreferences.myUserId().isSet()) {
            Accounts.updateSelfUserId()
        }
        return EkoSharedPreferences.myUserId().get()?:"no_user_id"
    }

    val lastSeppukuTime: Long
        get() = EkoSharedPreferences.getLastSeppukuTime().get() ?: 0

    val lastRealmCompactionTime: Long
        get() = EkoSharedPreferences.getLastRealmCompactionTime().get() ?: 0

    fun mqttToastEnable(): Boolean =
        EkoSharedPreferences.mqttToastEnable().get() ?: false

    /**
     * Unlike the other readers, no fallback is applied, so null tells callers that nothing is
     * pending.
     */
    val pendingAppLinkData: String?
        get() = EkoSharedPreferences.getPendingAppLinkData().get()

    fun imageLoaderCacheCleared(): Boolean =
        EkoSharedPreferences.imageLoaderCacheCleared().get() ?: false
}
