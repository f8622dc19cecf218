/*
 * Collects a bug description and an optional screenshot, then sends them as messages through
 * MessageCreateUC. An image can arrive as a "path" extra at launch, or come back from the pick and
 * edit flows through onActivityResult with request code 20. When the user submits, the text is
 * checked and both requests are built. When shouldAttachImage is true, the image message goes
 * first and the text message is sent only after it completes. A failure at any step shows a
 * resubmit dialog. The image fields and the two requests are shared across all of these steps, and
 * disposables drops any pending sends when the screen is destroyed.
 */
package com.syvavia.presentation.bugreport

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.syvavia.Thread.ImageFilePath
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageService
import com.syvavia.service.image.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import kotlinx.android.synthetic.main.activity_bug_report.*

import org.json.JSONObject

import timber.log.Timber

class BugReportActivity : AppCompatActivity() {

    /**
     * Kept after the image is removed, so restoreImage can show the same picture again.
     */
    private var imageUri: Uri? = null
    /**
     * Decides whether submitBugReport sends the image before the text; only the added and removed
     * states change it, and path stays set either way.
     */
    private var shouldAttachImage: Boolean = false
    private var path: String? = null
    /**
     * Rebuilt on each successful validation; a resubmit from the error dialog reuses the last
     * built pair.
     */
    private var imageRequest: MessageCreateUC.Request? = null
    private var textRequest: MessageCreateUC.Request? = null
    /**
     * Created on first use and reused for later submissions.
     */
    private var progressDialog: ProgressDialog? = null
    private val disposables = CompositeDisposable()

    // Base Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bug_report)

        setUpToolbar()
        setViewListeners()

        // A launch path marks the image as attached right away; without one, only the add button
        // is offered.
        if (intent.hasExtra("path")) {
            path = intent.getStringExtra("path")
            imageUri = Uri.fromFile(File(path))
            shouldAttachImage = true
            setImage(imageUri)
            setImageAddedState()
        } else {
            add_image_button.isVisible = true
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picking and editing share request code 20, so both results land here; the file path is
        // then worked out again from the returned Uri.
        if (requestCode == 20 && getOutputUri(data) != null) {
            imageUri = getOutputUri(data)
            path = ImageFilePath.getPath(this, imageUri)
            setImage(imageUri)
            setImageAddedState()
        }
    }

    // Setup Functions
    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.colorizeIcons()

        val supportActionBar = supportActionBar
        supportActionBar?.title = "Bug Report"
    }

    private fun setViewListeners() {
        bug_report_screenshot_imageview.setOnClickListener { editImage() }
        edit_image_button.setOnClickListener { editImage() }
        add_image_button.setOnClickListener { addImage() }
        remove_image_button.setOnClickListener { showConfirmDeleteDialog() }
        restore_image_button.setOnClickListener { restoreImage() }
        bug_report_button.setOnClickListener {
            validateBugReport()
        }
    }

    // Helper Functions
    private fun setImage(imageUri: Uri?) {
        if (imageUri != null) {
            ImageLoader.of(this)
                    .loadBitmap(imageUri)
                    .into(bug_report_screenshot_imageview)
        }
    }

    private fun setImageAddedState() {
        shouldAttachImage = true
        remove_image_button.isVisible = true
        // The edit button appears only when ImageService.isPESDKCompatible() is true; the removed
        // state always hides it.
        if (ImageService.isPESDKCompatible()) {
            edit_image_button.isVisible = true
        }
        add_image_button.isVisible = false
        restore_image_button.isVisible = false
    }

    /**
     * imageUri and path are left unchanged, which is what lets restoreImage bring the image back.
     */
    private fun setImageRemovedState() {
        shouldAttachImage = false
        remove_image_button.isVisible = false
        edit_image_button.isVisible = false
        add_image_button.isVisible = true
        restore_image_button.isVisible = true
    }

    private fun validateBugReport() {
        // The trim drops every character up to and including space, so input such as "  \n" counts
        // as empty and sets the field error.
        if (bug_report_screenshot_desc_edit_text!!.text.toString().trim { it <= ' ' }.isEmpty()) {
            bug_report_screenshot_desc_edit_text!!.error = "Description cannot be empty"
        } else {
            bug_report_screenshot_desc_edit_text!!.error = null
            // Must run before submitBugReport, because the send methods read the requests built
            // here.
            buildBugReport()
            submitBugReport()
        }
    }

    private fun showProgressDialog() {
        // An existing dialog is shown again only if it is hidden; if it is already showing,
        // nothing happens.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        } else if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setTitle(getString(R.string.general_please_wait))
            progressDialog?.setMessage(getString(R.string.general_processing))
            progressDialog?.setCancelable(false) // disable dismiss by tapping outside of the dialog
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    // Main Logic Function
    private fun addImage() {
        ImageService.pickImageWithRequestCode(this, true, 20)
    }

    private fun editImage() {
        // Passes the current imageUri to the editor; the edited result comes back through
        // onActivityResult.
        ImageService.editImage(this, null, imageUri, 20)
    }

    private fun deleteImage() {
        setImage(null)
        setImageRemovedState()
    }

    private fun restoreImage() {
        setImage(imageUri)
        setImageAddedState()
    }

    private fun buildBugReport() {
        // The image request is built whenever a path exists, even after removal; shouldAttachImage
        // alone decides whether it is sent.
        if (path != null) {
            imageRequest = MessageCreateUC.Request.Builder("", "")
                    .image(path ?: "", "", true)
        }
        val description = bug_report_screenshot_desc_edit_text!!.text.toString().trim { it <= ' ' }
        // Joins the trimmed description with device brand, model, default locale language and
        // Android release and API level; the app id and version are fixed text.
        val bugReport = "Description: $description\n\n\nDevice type: andriod\nDevice model: ${Build.BRAND} ${Build.MODEL}\nApp id: com.ekocustom.ascender\nApp version: 15.2.1 - 1648095763 (6880eae791)\nDevice language: ${Locale.getDefault().language}\nAndroid version: ${Build.VERSION.RELEASE}\nAndroid api: ${Build.VERSION.SDK_INT}"
        textRequest = MessageCreateUC.Request.Builder("", "").text(bugReport)
    }

    private fun submitBugReport() {
        showProgressDialog()
        // The try only catches exceptions thrown while the chain is set up; failures during the
        // send reach showErrorDialog through doOnError instead.
        if (shouldAttachImage) {
            try {
                sendBugImage()
            } catch (e: Throwable) {
                showErrorDialog()
            }
        } else {
            sendBugDescription()
        }
    }

    // Helper Dialogs
    private fun showConfirmDeleteDialog() {
        // The image is removed only when the user confirms; cancelling leaves the current state as
        // it is.
        ConfirmDialogFragmentV4.newInstance(
                object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            deleteImage()
                        }
                    }
                },
                getString(R.string.forms_approval_confirmation),
                "Remove image?",
                "Confirm",
                "Cancel")
                .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    private fun showErrorDialog() {
        // The progress dialog is dismissed first. "Resubmit" calls submitBugReport again, which
        // shows the progress dialog again and resends the requests already built.
        dismissProgressDialog()
        ConfirmDialogFragmentV4.newInstance(
                object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            submitBugReport()
                        }
                    }
                },
                getString(R.string.general_error),
                "Bug report submission failed",
                "Resubmit",
                "Cancel")
                .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    private fun showSuccessDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Success")
        alertDialogBuilder.setMessage("Bug report has been submitted")
        // Tapping OK closes the whole screen.
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { _, _ -> finish() }
        alertDialogBuilder.show()
    }

    // Network Function
    private fun sendBugImage() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch dialogs. On completion the text message follows; with no image request, the
        // error dialog is shown at once.
        imageRequest?.let {
            disposables.add(MessageCreateUC()
                    .execute(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { sendBugDescription() }
                    .doOnError { showErrorDialog() }
                    .subscribeOn(Schedulers.io())
                    .subscribe())
        } ?: showErrorDialog()
    }

    private fun sendBugDescription() {
        // The success dialog appears only after the text message completes, whether or not an
        // image was sent before it.
        textRequest?.let {
            disposables.add(MessageCreateUC()
                    .execute(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        dismissProgressDialog()
                        showSuccessDialog()
                    }
                    .doOnError { showErrorDialog() }
                    .subscribeOn(Schedulers.io())
                    .subscribe())
        }
    }

    // RxJava Consumer Class
    inner class SyncConsumer : Consumer<JSONObject> {
        /**
         * Ends a submission the same way a completed text send does: it hides progress and shows
         * the success dialog.
         */
        override fun accept(jsonObject: JSONObject) {
            dismissProgressDialog()
            showSuccessDialog()
        }
    }

    inner class ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            showErrorDialog()
        }
    }

    /**
     * Tries three sources in order and keeps the first non-null one: a file built from the
     * "RESULT_IMAGE_PATH" string extra, then an "output" parcelable, then the intent's data. A
     * null intent gives null.
     */
    private fun getOutputUri(imageReturnedIntent: Intent?): Uri? {
        var selectedImage: Uri? = null

        if (imageReturnedIntent != null) {
            try {
                // If the extra is missing, File(null) throws a NullPointerException, which is a
                // RuntimeException; it is logged here and the lookup moves on to the next source.
                selectedImage = Uri.fromFile(File(imageReturnedIntent.getStringExtra("RESULT_IMAGE_PATH")))
            } catch (e: RuntimeException) {
                Timber.e(e)
            }

            if (selectedImage == null) {
                if (imageReturnedIntent.hasExtra("output")) {
                    val bundle = imageReturnedIntent.extras
                    selectedImage = bundle?.getParcelable("output")
                }
            }
            if (selectedImage == null) {
                selectedImage = imageReturnedIntent.data
            }
        }
        return selectedImage
    }
}
