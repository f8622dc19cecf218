/*
 * Calls AmityEkoScreenShotDetectionViewModel's enableBugReport and checkPermissionResult with
 * callbacks that record their calls, then checks the order of those calls and the path the view
 * model keeps. A granted permission opens the report at once. Otherwise the report waits for a
 * permission result with the expected request code.
 */
package com.syvavia.eko.base

import android.content.pm.PackageManager
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screenshot opens the bug report, asking for storage access first when the app lacks it. */
@RunWith(RobolectricTestRunner::class)
class AmityEkoScreenShotDetectionViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * The delegate gets null for both arguments; the methods used here never call it.
     */
    private val viewModel = AmityEkoScreenShotDetectionViewModel(ScreenshotDetectionDelegate(null, null))

    private fun screenshot(permission: Int) = viewModel.enableBugReport(
        "/shots/Screenshot_1.png", permission, { calls += "ask $it" }) { calls += "report ${viewModel.path}" }

    private fun answer(requestCode: Int, result: Int) = viewModel.checkPermissionResult(
        requestCode, intArrayOf(result), { calls += "report ${viewModel.path}" }) { calls += "other" }

    @Test
    fun grantedScreenshotOpensTheReportAtOnce() {
        screenshot(PackageManager.PERMISSION_GRANTED)

        assertEquals(listOf("report /shots/Screenshot_1.png"), calls)
    }

    @Test
    fun withoutAccessTheReportWaitsForTheGrantAndADenialForgetsTheScreenshot() {
        screenshot(PackageManager.PERMISSION_DENIED)
        answer(REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION, PackageManager.PERMISSION_GRANTED)
        screenshot(PackageManager.PERMISSION_DENIED)
        answer(REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION, PackageManager.PERMISSION_DENIED)
        // A result with any other request code reaches neither callback.
        answer(1, PackageManager.PERMISSION_GRANTED)

        assertEquals(
            listOf("ask 3009", "report /shots/Screenshot_1.png", "ask 3009", "other"), calls)
        // After the denial the stored path is empty.
        assertEquals("", viewModel.path)
    }
}
