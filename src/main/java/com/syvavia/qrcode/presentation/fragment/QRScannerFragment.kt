/*
 * Requests camera permission when the fragment resumes, then binds a back-camera preview and a QR
 * analyzer to the fragment's lifecycle and passes decoded text to an overridable hook.
 * onViewCreated starts fetching the camera provider. onResume asks for permission, and a grant
 * leads through prepareCamera to startCamera. Frames are analyzed on one background thread, and
 * each result is posted to the UI thread, where the shouldAnalyze flag set by pauseScan and
 * resumeScan decides whether onQRCodeDetected is called. After a denial, the settings button
 * clears isPermissionDenied so the next resume asks again.
 */
package com.syvavia.qrcode.presentation.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.syvavia.qrcode.R
import com.syvavia.qrcode.analyzer.QrCodeAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class QRScannerFragment : RxFragment() {

    /**
     * A single thread, so frames are analyzed one at a time; it is shut down in onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var isPermissionDenied = false
    private var shouldAnalyze = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_qr_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        view.findViewById<Button>(R.id.settingsButton).setOnClickListener {
            isPermissionDenied = false
            startAppSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isPermissionDenied) {
            // Set before the request so that a resume while the dialog is open does not start a
            // second request; it stays true after a denial, which blocks re-asking until the
            // settings button clears it.
            isPermissionDenied = true
            RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isGranted ->
                        if (isGranted) {
                            requireView().findViewById<LinearLayout>(R.id.emptyStage).visibility = View.GONE
                            // Cleared on grant so every later resume asks again and rebinds the
                            // camera.
                            isPermissionDenied = false
                            prepareCamera()
                        } else onPermissionDenied()
                    },
                    { onPermissionDenied() }
                )
        }
    }

    protected open fun onPermissionDenied() {
        Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
        requireView().findViewById<LinearLayout>(R.id.emptyStage).visibility = View.VISIBLE
    }

    /**
     * Setup the [ProcessCameraProvider]
     */
    private fun prepareCamera() {
        // Falls back to fetching the provider here if onViewCreated has not stored the future.
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        }

        cameraProviderFuture?.run {
            // Runs on the main executor once the future completes, so get() returns the provider
            // without waiting.
            addListener({
                startCamera(this.get())
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    /**
     * Attach [ProcessCameraProvider] to the lifecycle owner
     * Setup preview and [QrCodeAnalyzer]
     */
    private fun startCamera(cameraProvider: ProcessCameraProvider) {

        val selector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val previewView = requireView().findViewById<PreviewView>(R.id.previewView)

        // The preview and analysis target sizes come from the preview view's current pixel width
        // and height.
        val preview = Preview.Builder()
            .apply { setTargetResolution(Size(previewView.width, previewView.height)) }
            .build()

        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(previewView.width, previewView.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(cameraExecutor, QrCodeAnalyzer { qrResult ->
                    previewView.post {
                        if (shouldAnalyze) {
                            Log.d("QRCodeAnalyzer", "Barcode scanned: ${qrResult.text}")
                            onQRCodeDetected(qrResult.text)
                        }
                    }
                })
            }

        // Unbinds earlier use cases first, because every granted resume binds them again.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, selector, preview, analysis)
        // Preview frames reach the view only after this surface provider is attached.
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun startAppSettings() {
        activity?.applicationContext?.let {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI for this app opens its own details screen in system settings.
            intent.data = Uri.fromParts("package", it.packageName, null)
            context?.startActivity(intent)
        }
    }

    /**
     * Stops delivery of results only: the camera keeps running and frames are still analyzed and
     * decoded.
     */
    fun pauseScan() {
        shouldAnalyze = false
    }

    fun resumeScan() {
        shouldAnalyze = true
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Does nothing by default; subclasses override it to act on the scanned text, which arrives on
     * the main thread.
     */
    protected open fun onQRCodeDetected(text: String) {}
}
