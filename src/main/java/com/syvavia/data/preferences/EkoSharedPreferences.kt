/*
 * Central registry of typed, observable preference handles, each bound to a fixed key and a
 * default. Most handles use a named private preferences file; two use the app's default
 * preferences instead. Each call builds a new handle over the same storage, so stored values
 * persist across calls.
 */
package com.syvavia.data.preferences

import android.content.Context
import android.preference.PreferenceManager

import com.syvavia.App.Eko
import com.syvavia.Models.PasswordPolicyModel
import com.syvavia.feature.authorized.forceupdate.ForceUpdateResult
import com.syvavia.util.Colors
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences

object EkoSharedPreferences {
    /**
     * Backing store for most handles below. This field and prefs are created when the object is
     * first accessed, so Eko.get() must already return a usable context at that point.
     */
    @Deprecated("legacy support")
    val pref: RxSharedPreferences = RxSharedPreferences.create(
        Eko.get().getSharedPreferences(
            "com.ekocustom.ascender.preferences",
            Context.MODE_PRIVATE
        )
    )
    /**
     * The app's default preference file. Only adminPanelUrl and newChatRoomAccessCount read it, so
     * a key here is separate from the same key in pref.
     */
    val prefs: RxSharedPreferences = RxSharedPreferences.create(
        PreferenceManager.getDefaultSharedPreferences(Eko.get())
    )

    /**
     * Objects are stored through EkoSharedPreferencesAdapter for the given class; NO_UPDATE is
     * returned while nothing is stored.
     */
    fun forceUpdateResult(): Preference<ForceUpdateResult> =
        pref.getObject(
            "eko.fu",
            ForceUpdateResult.NO_UPDATE,
            EkoSharedPreferencesAdapter<ForceUpdateResult>(ForceUpdateResult::class.java)
        )

    /**
     * The key is built per user at call time; for example, an id of abc gives eko.obs_abc. After a
     * user change, a new call is needed to get a handle for the new user.
     */
    fun onBoardingShown(): Preference<Boolean> {
        val onboardingKey = String.format(
            "eko.obs_%s",
            EkoSharedPreferencesSingleWrapper.myUserId()
        )
        return pref.getBoolean(onboardingKey, false)
    }

    /**
     * Reads no_user_id until a real id has been stored.
     */
    fun myUserId(): Preference<String> {
        return pref.getString("eko.mui", "no_user_id")
    }

    fun myNetworkId(): Preference<String> {
        return pref.getString("MY_NETWORK_ID", "no_network_id")
    }

    /**
     * Badge counts here and below default to 0 when unset.
     */
    fun formBadgeCount(): Preference<Int> {
        return pref.getInteger("eko.fbc", 0)
    }

    fun taskBadgeCount(): Preference<Int> {
        return pref.getInteger("eko.tbc", 0)
    }
    fun cardBadgeCount(): Preference<Int> {
        return pref.getInteger("eko.cbc", 0)
    }
    fun workflowBadgeCount(): Preference<Int> {
        return pref.getInteger("eko.wbc", 0)
    }

    // true if disabled (default = false)
    fun httpCertificatePinningDisabled(): Preference<Boolean> {
        return pref.getBoolean("eko.cpd", false)
    }

    // true if allowed
    fun allowTitleUpdate(): Preference<Boolean> {
        return pref.getBoolean("eko.atu", false)
    }

    // true if allowed
    fun allowAccountUpdate(): Preference<Boolean> {
        return pref.getBoolean("eko.aau", false)
    }

    // true if allowed
    fun allowPasswordUpdate(): Preference<Boolean> {
        return pref.getBoolean("eko.apu", false)
    }

    // true if allowed
    fun allowPasswordReset(): Preference<Boolean> {
        return pref.getBoolean("eko.apr", false)
    }

    // true if disabled
    fun homeSearchDisabled(): Preference<Boolean> {
        return pref.getBoolean("eko.hsd", false)
    }

    // true if disabled
    fun homeSearchChatsDisabled(): Preference<Boolean> {
        return pref.getBoolean("eko.hscd", false)
    }

    // true if disabled
    fun homeSearchMessagesDisabled(): Preference<Boolean> {
        return pref.getBoolean("eko.hsmd", false)
    }

    /**
     * Reads -1 while no schema version has been stored.
     */
    fun realmSchemaVersion(): Preference<Int> {
        return pref.getInteger("eko.rsv", -1)
    }

    /**
     * Unset colors fall back to the defaults held in Colors.
     */
    fun actionColor(): Preference<Int> {
        return pref.getInteger("eko.ac", Colors.defaultActionColor)
    }

    fun themeColor(): Preference<Int> {
        return pref.getInteger("eko.tc", Colors.defaultThemeColor)
    }

    /**
     * Image references here and below read an empty string when unset.
     */
    fun coverPhoto(): Preference<String> {
        return pref.getString("eko.cp", "")
    }

    fun appLogo(): Preference<String> {
        return pref.getString("eko.logo", "")
    }

    /**
     * Shares the key eko.apu with allowPasswordUpdate, but this handle reads prefs rather than
     * pref. The two values therefore live in different files and do not collide.
     */
    fun adminPanelUrl(): Preference<String> {
        return prefs.getString("eko.apu", "")
    }

    fun getPasswordExpiration(): Preference<Boolean> {
        return pref.getBoolean("eko.pw.exp", false)
    }

    /**
     * Uses the same adapter approach as forceUpdateResult and falls back to
     * PasswordPolicyModel.defaultModel.
     */
    fun getPasswordPolicyModel(): Preference<PasswordPolicyModel> {
        return pref.getObject(
            "eko.pw.p",
            PasswordPolicyModel.defaultModel,
            EkoSharedPreferencesAdapter<PasswordPolicyModel>(PasswordPolicyModel::class.java)
        )
    }

    /**
     * PinLock
     */

    fun getPinLockKey(): Preference<String> {
        // Reads an empty string when no PIN key is stored.
        return pref.getString("pin.lock2", "")
    }

    /**
     * Wrong-attempt counter, 0 when unset.
     */
    fun getWrongCount(): Preference<Int> {
        return pref.getInteger("pin.lock.count", 0)
    }

    /**
     * Stored as a long; reads 0 when unset.
     */
    fun getWaitingTime(): Preference<Long> {
        return pref.getLong("pin.lock.time", 0)
    }

    fun getEnablePin(): Preference<Boolean> {
        return pref.getBoolean("pin.lock.enable", false)
    }

    fun getFingerprintError(): Preference<Boolean> {
        return pref.getBoolean("pin.lock.enablefingerprint", false)
    }

    fun getIsBugScreenshotEnable(): Preference<Boolean> {
        return pref.getBoolean("enable.bug.screenshot", false)
    }

    /**
     * Timestamps here and below read 0 until first written.
     */
    fun getLastSeppukuTime(): Preference<Long> {
        return pref.getLong("last.seppuku.time", 0)
    }

    fun getLastRealmCompactionTime(): Preference<Long> {
        return pref.getLong("last.realm.compact.time", 0)
    }

    fun hasAcceptedLegalAgreement(): Preference<Boolean> {
        return pref.getBoolean("eko.iala", false)
    }

    fun mqttToastEnable(): Preference<Boolean> {
        return pref.getBoolean("debug.mqtt.toast", false)
    }

    fun getOnlineUserCont(): Preference<Int> {
        return pref.getInteger("eko.ouc", 0)
    }

    fun getRecentTaskCount(): Preference<Int> {
        return pref.getInteger("eko.rtc", 0)
    }

    fun getRecentFormCount(): Preference<Int> {
        return pref.getInteger("eko.rfc", 0)
    }

    fun getPendingAppLinkData(): Preference<String> {
        // No default is passed here, so unlike the other handles, the value is null when unset.
        return pref.getString("eko.pald")
    }

    fun imageLoaderCacheCleared(): Preference<Boolean> {
        return pref.getBoolean("eko.cilc", false)
    }

    /**
     * Counter kept in the default preference file, not in the legacy one.
     */
    fun newChatRoomAccessCount(): Preference<Int> {
        return prefs.getInteger("eko.chatroom.access.count", 0)
    }

}
