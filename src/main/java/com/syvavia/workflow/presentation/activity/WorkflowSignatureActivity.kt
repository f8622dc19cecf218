/*
 * Captures a handwritten signature, uploads it and returns the uploaded file's id to the caller.
 * The save button is enabled only after the pad reports a stroke. Clearing the pad hides the clear
 * button and disables save again. Skip and save both ask for confirmation first. A confirmed skip
 * just finishes, while a confirmed save writes the pad's bitmap as a PNG into a private app
 * directory and uploads it. When the upload yields a key id, the activity sets RESULT_OK with that
 * id and finishes. A progress dialog covers the whole save and upload.
 */
package com.syvavia.workflow.presentation.activity

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.presentation.activity.Intent.OpenSignatureActivityIntent
import com.syvavia.workflow.presentation.fragment.ConfirmDialogFragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.android.synthetic.main.activity_workflow_signature.*

class WorkflowSignatureActivity : WorkflowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_signature)
        prepareView()
    }

    private fun prepareView() {

        // Start state: the pad is empty, so save stays disabled until onSigned fires.
        save_button?.isEnabled = false
        skip_button?.visibility = View.VISIBLE

        // These callbacks keep the clear and save buttons in step with whether the pad holds a
        // signature.
        signature_pad.setOnSignedListener(object : SignaturePad.OnSignedListener {

            override fun onClear() {
                clear_button?.visibility = View.INVISIBLE
                save_button?.isEnabled = false
            }

            override fun onSigned() {
                clear_button?.visibility = View.VISIBLE
                save_button?.isEnabled = true
            }

            override fun onStartSigning() {}

        })

        clear_button.setOnClickListener {
            signature_pad.clear()
        }

        skip_button.setOnClickListener {
            showConfirmDialogWithOutSignature()
        }

        save_button.setOnClickListener {
            showConfirmDialogWithSignature()
        }
    }


    // Finishing here without setResult leaves the default RESULT_CANCELED for the caller.
    private fun showConfirmDialogWithOutSignature() {
        val callback = ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                if (doConfirm) {
                    this@WorkflowSignatureActivity.finish()
                }
            }

        }, "", "Are you sure, you want to cancel?")
        // Both confirmation dialogs use the same fragment tag.
        callback.show(supportFragmentManager,
            "com.syvavia.eko.ConfirmDialog")
    }


    // Nothing is written or uploaded unless the user confirms.
    private fun showConfirmDialogWithSignature() {
        val callback = ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                if (doConfirm) {
                    uploadSignature()
                }
            }

        }, "", "Are you sure?")
        callback.show(supportFragmentManager,
            "com.syvavia.eko.ConfirmDialog")
    }

    private fun showProgressDialog(): ProgressDialog {
        // The dialog is returned so the upload can dismiss it when it ends.
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.workflow_submitting))
        progressDialog.show()
        return progressDialog
    }

    // The dialog is shown first and dismissed on every path. An early return dismisses it if
    // writing fails; otherwise doFinally dismisses it on success, error or disposal. If the upload
    // result has no keyId, the activity stays open with no result set.
    private fun uploadSignature() {
        val progressDialog = showProgressDialog()
        val bitmap = signature_pad.signatureBitmap
        // dismiss returns Unit, so it can serve directly as the early return value.
        val path = saveToInternalStorage(bitmap, "signature_temp.png") ?: return progressDialog.dismiss()
        val uriSavedImage = Uri.fromFile(path)
        // Each upload gets a fresh random UUID as its name, while the local file name stays fixed.
        InternalWorkflowApp.getEssentialFunctions().uploadUtils
            .uploadImage(uriSavedImage, UUID.randomUUID().toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressDialog.dismiss() }
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(Consumer { data ->
                data.keyId?.let {
                    // OpenSignatureActivityIntent.setFileId builds the result intent that carries
                    // the uploaded key id.
                    setResult(RESULT_OK, OpenSignatureActivityIntent.setFileId(it))
                    finish()
                }
            }, BaseErrorConsumer())
    }

    // getDir creates the private directory if it is missing. The fixed name means each save
    // overwrites the previous temporary file.
    private fun saveToInternalStorage(bitmapImage: Bitmap, fileName: String?): File? {
        val directory = getDir("imageDir", Context.MODE_PRIVATE)
        val mypath = File(directory, fileName)

        // If writing fails, no path is returned, so a missing or partial file is never uploaded.
        try {
            // use closes the stream even on the early return. PNG is lossless, so the quality
            // value 100 has no effect.
            FileOutputStream(mypath).use { fos ->
                if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) return null
            }
        } catch (e: Exception) {
            // This catches failures both when opening the file and when writing it.
            return null
        }

        return mypath
    }
}
