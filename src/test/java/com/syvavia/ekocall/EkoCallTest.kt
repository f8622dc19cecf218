/*
 * Runs EkoCall.openWith inside a Robolectric activity, first before and then after the calling
 * app's package is installed, and checks the intent that was started each time.
 */
package com.syvavia.ekocall

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A phone call goes to the calling app as its link when that app is installed, else to the
 * store page of that app.
 */
@RunWith(RobolectricTestRunner::class)
class EkoCallTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The phone number, caller id and callee id all appear in the link that the call opens.
     */
    private val request = EkoCallRequest("0812345678", "caller", "callee")

    @Test
    fun opensTheStorePageWhileTheAppIsMissingThenTheCallLink() {
        EkoCall.openWith(activity, request)
        // While the package is missing, the intent opens the store's details page for that app id.
        assertEquals("market://details?id=com.eggdigital.eko", shadowOf(activity).nextStartedActivity.dataString)

        // Marks the package as installed and enabled in the shadow package manager, so openWith
        // now finds it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = EkoCall.appId
            applicationInfo = ApplicationInfo().apply { packageName = EkoCall.appId; enabled = true }
        })
        EkoCall.openWith(activity, request)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The number becomes the path, and the caller and callee become query parameters.
        assertEquals("ekocall://call/0812345678?callerId=caller&calleeId=callee", intent.dataString)
    }
}
