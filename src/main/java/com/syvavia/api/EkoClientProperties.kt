package com.syvavia.api

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import com.syvavia.AppContext
import com.syvavia.core.ClientProperties
import com.syvavia.eko.BuildConfig
import okhttp3.CertificatePinner
import java.util.Locale

/**
 * This device and this build as the app reports them to the backend. Values are read on each call,
 * so a change of the device language shows in the next request.
 */
class EkoClientProperties : ClientProperties {

    override fun deviceType(): String = "android"

    override fun deviceModel(): String = Build.MODEL ?: ""

    override fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** The app's version, as the device runs it. */
    override fun deviceVersion(): String = BuildConfig.EKO_VERSION

    /** Settings.Secure.ANDROID_ID: one id for this app on this device, kept across reinstalls. */
    @SuppressLint("HardwareIds")
    override fun deviceId(): String =
            Settings.Secure.getString(application().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override fun device(): String = Build.DEVICE ?: ""

    override fun deviceProduct(): String = Build.PRODUCT ?: ""

    override fun appId(): String = BuildConfig.APPLICATION_ID

    override fun language(): String = Locale.getDefault().language

    /** In the "major.minor.patch" form the startup config compares against. */
    override fun apiVersion(): String = BuildConfig.EKO_VERSION

    override fun realmVersion(): String = io.realm.BuildConfig.VERSION_NAME

    override fun gitCommitHash(): String = BuildConfig.GIT_COMMIT_HASH

    override fun gitBranch(): String = BuildConfig.GIT_BRANCH

    /** Pinning is off in this build (EKO_ENABLE_CERTIFICATE_PINNING), so no pins. */
    override fun certificatePinner(): CertificatePinner = CertificatePinner.DEFAULT

    override fun defaultHttpEndpoint(): String = Regions.http()

    /** The push providers keep their own tokens; none is held here. */
    override fun pushToken(): String = ""

    override fun pushProvider(): String = BuildConfig.EKO_PUSH_PROVIDER

    override fun androidApi(): String = Build.VERSION.SDK_INT.toString()

    override fun androidVersion(): String = Build.VERSION.RELEASE ?: ""

    private fun application(): Application = AppContext.get().toBlocking().first()
}
