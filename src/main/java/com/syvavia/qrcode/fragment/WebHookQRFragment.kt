/*
 * Shows each scanned QR code in a confirm dialog, offering to open it in a custom tab when the
 * text is a valid URL, and pauses scanning while that dialog or an opened link is active.
 * onQRCodeDetected clears shouldAnalyse so that further detections are ignored, and the dialog
 * callbacks or onResume set it again through delayAnalyseTime. The dialog tag used in both show
 * calls lets onResume see whether a dialog is still open.
 */
package com.syvavia.qrcode.fragment

import android.webkit.URLUtil

import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.qrcode.presentation.fragment.QRScannerFragment
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.thread_.CustomTabsHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class WebHookQRFragment : QRScannerFragment() {
    /**
     * Gate for detections: true while results are accepted, false from the first detection until
     * the one-second timer fires.
     */
    private var shouldAnalyse = true

    override fun onResume() {
        super.onResume()
        // If the user left the screen after opening a link, scanning resumes a second after
        // returning; a dialog still open re-enables it when it closes.
        if (!shouldAnalyse && parentFragmentManager.findFragmentByTag("com.syvavia.eko.ConfirmDialog") == null) {
            delayAnalyseTime()
        }
    }

    override fun onQRCodeDetected(text: String) {
        super.onQRCodeDetected(text)
        if (shouldAnalyse) {
            shouldAnalyse = false
            // Cleared before the dialog is shown, so repeated frames of the same code do not stack
            // dialogs.
            presentDialog(text)
        }
    }

    private fun presentDialog(text: String) {
        // Plain text such as "hello" fails this check and gets the dialog with only an OK action.
        if (URLUtil.isValidUrl(text)) {
            presentUrlDialog(text)
        } else {
            presentNormalDialog(text)
        }
    }

    private fun presentNormalDialog(text: String) {
        ConfirmDialogFragmentV4.newInstance(object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                // Any dismissal re-enables scanning, since this dialog offers no other action.
                delayAnalyseTime()
            }
        },
            getString(R.string.general_qr_code),
            text,
            getString(R.string.profile_ok)
        )
            .show(parentFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    private fun presentUrlDialog(text: String) {
        ConfirmDialogFragmentV4.newInstance(object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                // Confirming leaves scanning off; onResume re-enables it after the user returns
                // from the opened page.
                if (doConfirm) {
                    activity?.let {
                        CustomTabsHelper.openURL(it, text)
                    }
                } else {
                    delayAnalyseTime()
                }
            }
        },
            getString(R.string.general_qr_code),
            text,
            getString(R.string.general_open)
        )
            .show(parentFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    // Re-enables scanning after a one second pause, bound to the fragment lifecycle.
    private fun delayAnalyseTime() {
        Single.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnSuccess {
                shouldAnalyse = true
            }
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe()
    }
}
