/*
 * Hosts a WebView in a fragment and connects page requests to Android: file choosing, camera and
 * location permissions, JavaScript alerts, fullscreen video, downloads and back navigation.
 * onViewCreated installs the clients built by the overridable factory methods. The chrome client
 * stores each pending callback or request in a field, then launches an activity or a permission
 * request. The matching branch of onActivityResult or onRequestPermissionsResult answers that
 * field and clears it. Each kind holds only one pending item at a time, so a newer request
 * replaces the stored one.
 */
package com.syvavia.common.webview

import android.Manifest.permission as perm
import android.annotation.TargetApi
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.syvavia.common.api.OnBackPressedListener
import com.syvavia.common.fragment.CommonFragment
import com.syvavia.common.util.Intents
import com.syvavia.common.util.Views
import com.syvavia.common.util.WebViews
import com.syvavia.common.view.R
import kotlinx.android.synthetic.main.fragment_web_view.*

/**
 * The base class for the fragments to show content using [android.webkit.WebView], supported:
 * - Showing File Chooser
 * - Using Camera
 * - Showing video in fullscreen
 * - Getting geolocation
 * - Showing JavaScript Alert message
 */
abstract class CommonWebViewFragment : CommonFragment(),
    CommonWebViewChromeClient.VideoEventListener,
    OnBackPressedListener {

    // Request codes sent with requestPermissions and matched in onRequestPermissionsResult to tell
    // camera results from location results.
    companion object {
        val REQUEST_CAMERA_PERMISSION = 10
        val REQUEST_LOCATION_PERMISSION = 11
    }

    // Origin and callback kept while location permission is being asked for; both are reset to
    // null once the result is delivered.
    internal var geoLocationOrigin: String? = null
    internal var geoLocationCallback: GeolocationPermissions.Callback? = null
    // The page's media request, held across the camera permission dialog; null when nothing is
    // waiting.
    private var permissionRequest: PermissionRequest? = null
    // Single-Uri callback from openFileChooser, answered under FILECHOOSER_RESULTCODE.
    internal var valueCallback: ValueCallback<Uri>? = null
    // Multi-Uri callback from onShowFileChooser, answered under REQUEST_SELECT_FILE.
    internal var valueCallbackArray: ValueCallback<Array<Uri>>? = null
    internal val REQUEST_SELECT_FILE = 9035
    private val FILECHOOSER_RESULTCODE = 9000

    private var videoFullscreenDialog: Dialog? = null

    override fun layoutResource(): Int = R.layout.fragment_web_view

    // isWebViewEnabled decides which one of outdated_version_box and web_view is shown. Downloads
    // are opened as a URI through Intents.startActivitySafe, and activity!! throws if the fragment
    // is detached when a download starts.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        outdated_version_box.visibility = Views.booleanToPresence(!isWebViewEnabled())

        web_view.visibility = Views.booleanToPresence(isWebViewEnabled())
        WebViews.applyDefaultSettings(web_view)
        web_view.webViewClient = webViewClient()
        web_view.webChromeClient = webChromeClient()
        web_view.setDownloadListener { url, _, _, _, _ -> Intents.startActivitySafe(activity!!, Uri.parse(url)) }
    }

    /**
     * Check if WebView is supported to display on the device.
     */
    open fun isWebViewEnabled(): Boolean {
        return true
    }

    // The dismiss listener calls onCustomViewHidden, so both a user dismissal and
    // onFullscreenHidden end the fullscreen view in the WebView.
    override fun onFullscreenRequested(view: View, callback: WebChromeClient.CustomViewCallback) {
        view.setBackgroundColor(Color.TRANSPARENT)
        videoFullscreenDialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        videoFullscreenDialog?.setContentView(view)
        videoFullscreenDialog?.setOnDismissListener { callback.onCustomViewHidden() }
        videoFullscreenDialog?.show()
    }

    override fun onFullscreenHidden() {
        videoFullscreenDialog?.dismiss()
    }

    // Called once from onViewCreated; subclasses may override it, and the default receives
    // progress_bar.
    open fun webViewClient(): WebViewClient {
        return CommonWebViewClient(progress_bar)
    }

    open fun webChromeClient(): WebChromeClient {
        return object : CommonWebViewChromeClient(this, progress_bar) {
            /**
             * Returning true marks the alert as handled here; result is confirmed only when OK is
             * tapped in showDialog.
             */
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                showDialog(message, result)
                return true
            }

            override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                // Double check that we don't have any existing callbacks
                if (valueCallbackArray != null) {
                    valueCallbackArray?.onReceiveValue(null)
                    valueCallbackArray = null
                }
                valueCallbackArray = filePathCallback

                val intent = fileChooserParams.createIntent()

                // If no activity can take the intent, the callback is dropped and false is
                // returned, so the WebView treats the chooser as not shown.
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    valueCallbackArray = null
                    Toast.makeText(
                        context,
                        "Cannot Open File Chooser",
                        Toast.LENGTH_LONG
                    ).show()
                    return false
                }

                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                handlePermission(request)
            }

            /**
             * With permission already held, the origin is allowed at once with retain false, so
             * the grant is not remembered. Otherwise the pair is stored and answered after the
             * permission result.
             */
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                if (hasLocationPermission()) {
                    callback?.invoke(origin, true, false)
                } else {
                    geoLocationOrigin = origin
                    geoLocationCallback = callback
                    requestLocationPermission()
                }
            }

            /**
             * Declared without override; it stores a single-Uri callback and opens
             * showFileChooser, whose result returns under FILECHOOSER_RESULTCODE.
             */
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                valueCallback = uploadMsg
                showFileChooser()
            }
        }
    }

    internal fun requestLocationPermission() {
        // Asks for both coarse and fine location, while hasLocationPermission checks only fine.
        requestPermissions(arrayOf(perm.ACCESS_COARSE_LOCATION, perm.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    internal fun hasLocationPermission(): Boolean {
        // A grant of coarse location alone counts as not granted here.
        return PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireContext(), perm.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is checked; a denial answers the stored request with a
        // refusal.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Grants every resource the page asked for, not only the camera.
                permissionRequest?.grant(permissionRequest!!.resources)
            } else {
                permissionRequest?.deny()
            }
            // Cleared so a later result cannot answer the same request twice.
            permissionRequest = null
        } else if (requestCode == REQUEST_LOCATION_PERMISSION) {
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            geoLocationCallback?.invoke(geoLocationOrigin, granted, false)
            geoLocationCallback = null
            geoLocationOrigin = null
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal fun handlePermission(request: PermissionRequest) {
        // Stored before any check so onRequestPermissionsResult can answer it if a dialog is
        // shown.
        permissionRequest = request
        // Only requests whose first resource is video capture are handled; any other request is
        // denied.
        if (requestCameraPermission(request)) {
            // Without the CAMERA grant the request stays pending until the permission result; with
            // it, the request is granted right away.
            if (ContextCompat.checkSelfPermission(requireContext(), perm.CAMERA) != PERMISSION_GRANTED) {
                requestPermissions(arrayOf(perm.CAMERA), REQUEST_CAMERA_PERMISSION)
            } else {
                request.grant(request.resources)
            }
        } else {
            request.deny()
            permissionRequest = null
        }
    }

    // For example, resources [VIDEO_CAPTURE, AUDIO_CAPTURE] pass and both get granted, while
    // [AUDIO_CAPTURE, VIDEO_CAPTURE] fails and is denied.
    private fun requestCameraPermission(request: PermissionRequest): Boolean {
        return request.resources != null &&
                request.resources.isNotEmpty() &&
                request.resources[0] == PermissionRequest.RESOURCE_VIDEO_CAPTURE
    }

    override fun onBackPressed(): Boolean {
        // With history the WebView goes back and false is returned; without history nothing moves
        // and true is returned.
        val canGoBack = webView().canGoBack()
        goBack(canGoBack)
        // no handling of back button if WebView doesn't have back history
        return !canGoBack
    }


    // Accessors for the layout's views; usable only after the view has been created.
    fun webView(): WebView = web_view
    fun progressBar(): ProgressBar = progress_bar

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // From Lollipop on, only REQUEST_SELECT_FILE is answered here. Below it,
        // FILECHOOSER_RESULTCODE is answered, and any other code shows a toast and goes to super.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (valueCallbackArray != null) {
                    // parseResult turns the result code and returned data into the Uri array the
                    // page expects, possibly null.
                    valueCallbackArray?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                    valueCallbackArray = null
                }
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (valueCallback != null) {
                    // Only the single Uri of the returned intent is passed, or null if nothing
                    // came back.
                    valueCallback?.onReceiveValue(data?.data)
                    valueCallback = null
                }
            } else {
                Toast.makeText(requireContext(), "Failed to open file uploader, please check app permissions.", Toast.LENGTH_LONG).show()
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun goBack(canGoBack: Boolean) {
        if (canGoBack) {
            webView().goBack()
        }
    }

    internal fun showDialog(message: String, result: JsResult) {
        // Not cancelable, so the alert ends only through OK, which confirms result and lets the
        // page's alert call return.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                "OK"
            ) { _, _ -> result.confirm() }
            .create()
            .show()
    }

    internal fun showFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE)
    }

}
