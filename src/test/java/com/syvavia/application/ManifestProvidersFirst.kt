package com.syvavia.application

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver

/**
 * The platform's part of a process start that Robolectric leaves out: a device creates the content
 * providers that the manifest names (the SDK, push, config and job initializers, androidx.startup's
 * WorkManager) before Application.onCreate runs; Robolectric creates them only when a test asks.
 * This shadow of android.app.Application creates them, in the manifest's order, when the program's
 * Application calls super.onCreate().
 */
@Implements(android.app.Application::class)
class ManifestProvidersFirst : ShadowApplication() {
    @RealObject
    private lateinit var application: android.app.Application

    @Implementation
    fun onCreate() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        val providers = application.packageManager.getPackageInfo(application.packageName, flags).providers ?: return
        for (info in providers) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
            ShadowContentResolver.registerProviderInternal(info.authority, provider)
        }
    }
}
