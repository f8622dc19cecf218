/*
 * Holds the screenshot delegate and the path of the last capture, and decides from permission
 * results whether the bug report may open. Navigation and permission requests arrive as callbacks,
 * so the view model never touches the activity itself.
 */
package com.syvavia.eko.base

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate

class AmityEkoScreenShotDetectionViewModel(var delegate: ScreenshotDetectionDelegate) : ViewModel() {

    /**
     * Set by enableBugReport and cleared when storage access is denied.
     */
    var path: String = ""
        private set

    fun startScreenshotDetection() {
        delegate.startScreenshotDetection()
    }

    fun stopScreenshotDetection() {
        delegate.stopScreenshotDetection()
    }

    fun enableBugReport(
        path: String,
        permission: Int,
        requestPermissionCallback: (Int) -> Unit,
        navigateCallback: () -> Unit
    ) {
        // The screenshot waits here until the report opens; without storage access it is asked
        // for first, and checkPermissionResult goes on from the answer.
        this.path = path
        if (permission == PackageManager.PERMISSION_GRANTED) {
            navigateCallback.invoke()
        } else {
            requestPermissionCallback.invoke(REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION)
        }
    }

    fun checkPermissionResult(
        requestCode: Int,
        grantResults: IntArray,
        navigateCallback: () -> Unit,
        otherRequestCodeCallback: () -> Unit
    ) {
        // Empty when the permission request was cancelled
        val result = grantResults.firstOrNull()
        when (requestCode) {
            REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION -> {
                // For example, an empty grant array gives null, which matches neither branch, so
                // the path stays set and nothing opens.
                when (result) {
                    PackageManager.PERMISSION_DENIED -> {
                        path = ""
                    }
                    PackageManager.PERMISSION_GRANTED -> {
                        navigateCallback.invoke()
                    }
                }
            }
            else -> {
                otherRequestCodeCallback.invoke()
            }
        }
    }

}
