/*
 * Base activity that watches for screenshots while it is visible and offers a bug report for each
 * capture. Detection runs through a view model that survives recreation; it is started in onStart
 * and stopped in onStop. A capture goes to enableBugReport, which opens the report at once or asks
 * for storage access first. The permission answer comes back through onRequestPermissionsResult to
 * checkPermissionResult.
 */
package com.syvavia.eko.base

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate

abstract class AmityEkoScreenShotDetectionActivity<Binding : ViewBinding> : AmityEkoBaseActivity<Binding>(),
    ScreenshotDetectionDelegate.ScreenshotDetectionListener {

    private lateinit var viewModel: AmityEkoScreenShotDetectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model only when none is stored for this activity, so the
        // delegate made in the lambda belongs to the first instance; a recreated activity gives the
        // kept view model a delegate of its own.
        viewModel = ViewModelProvider(this, screenShotDetectionViewModel())[AmityEkoScreenShotDetectionViewModel::class.java]
        viewModel.delegate = ScreenshotDetectionDelegate(this, this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopScreenshotDetection()
    }

    private fun screenShotDetectionViewModel() = viewModelFactory {
        val delegate = ScreenshotDetectionDelegate(this, this)
        AmityEkoScreenShotDetectionViewModel(delegate)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the storage request code is handled here. Its success callback opens the report for
        // the path saved at capture, and any other code goes to the default handling.
        viewModel.checkPermissionResult(requestCode, grantResults, {
            AmityEkoIntent.goToBugReportActivity(this, viewModel.path)
        }, {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        })

    }

    /**
     * The permission state is read again on each capture, so once access has been granted, later
     * captures open the report straight away.
     */
    override fun onScreenCaptured(path: String) {
        viewModel.enableBugReport(
            path,
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE),
            {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), it)
            }) {
            AmityEkoIntent.goToBugReportActivity(this, viewModel.path)
        }
    }

    override fun onScreenCapturedWithDeniedPermission() {
    }
}
