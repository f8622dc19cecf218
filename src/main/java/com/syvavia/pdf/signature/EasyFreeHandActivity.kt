/*
 * Lets the user draw a signature in an ink overlay view and hands it back to the caller as an
 * activity result. onCreate sets the view to easy mode with a 5.0 stroke width and wires a clear
 * button. The options menu holds a save item that starts disabled and grey, and choosing it runs
 * the view model's upload. A non-empty upload key returns a server reference; a FAIL status or a
 * stream error falls back to saving the drawing locally and returning its file path. enableClear
 * and enableSave are public so other code can switch the controls as the drawing changes.
 */
package com.syvavia.pdf.signature

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.syvavia.pdf.FreeHandMode
import com.syvavia.pdf.R
import com.syvavia.pdf.databinding.ActivityEasyFreeHandBinding
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUpload
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EasyFreeHandActivity : AppCompatActivity() {

    companion object {
        /**
         * Result extra key whose value, a FreeHandDisk constant, tells the caller whether to read
         * "imageKey" (server) or "fileName" (local disk).
         */
        internal const val FREEHAND_DISK = "freeHandDisk"
    }

    /**
     * View binder instance
     */
    private lateinit var binding: ActivityEasyFreeHandBinding


    /**
     * View model instance
     */
    private val viewModel: FreeHandViewModel by viewModels()

    /**
     * Boolean variable to manage free hand creation
     */
    private var isFreeHandCreated = false

    /**
     * Display action menu item
     */
    private var menu: Menu? = null

    /**
     * Display save item
     */
    private var saveItem: MenuItem? = null

    /**
     * Set up the signature view and the clear button
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEasyFreeHandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.inkSignatureOverlayView.setFreeHandMode(FreeHandMode.EASY_MODE)
        binding.inkSignatureOverlayView.setStrokeWidth(5.0f)
        // Clearing disables both controls, which stay off until enableClear or enableSave is
        // called with true.
        binding.actionClear.setOnClickListener {
            clearSignature()
            enableClear(false)
            enableSave(false)
        }
    }

    /**
     * Setup tool bar with custom home icon
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        title.text = getString(R.string.pdf_add_your_signature)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_pdf_close)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Display save button in the tool bar
     * @param menu Display action items
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.freehandmenu, menu)
        this.menu = menu
        this.saveItem = menu.findItem(R.id.signature_save)
        // The save item starts disabled and grey, so nothing can be saved until enableSave(true)
        // runs.
        saveItem?.isEnabled = false
        setSpanMenuItem(ContextCompat.getColor(this, R.color.pdf_disable_color))
        return true
    }

    /**
     * Set Actionbar menu color
     */
    private fun setSpanMenuItem(color: Int) {
        // The colour is applied as a span over the whole title, from 0 to its length, which is how
        // enabled and disabled states look different.
        val s = SpannableString(getString(R.string.pdf_general_create))
        s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
        saveItem?.setTitle(s)
    }

    /**
     * Manage actions based on Id's for action buttons
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here; every item, the home button included, still goes on
        // to the superclass.
        if (item.itemId == R.id.signature_save) {
            uploadFreeHand()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Upload the signature; fall back to saving it locally if the upload fails
     */
    private fun uploadFreeHand() {
        // Uploads on a new thread and handles results on the main thread. The subscription is
        // disposed at ON_DESTROY, so no result or fallback runs after that. An emission with an
        // empty key and a status other than FAIL does nothing.
        viewModel.uploadFreeHand(this, binding.inkSignatureOverlayView)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { pdfFileUpload ->
                if (!pdfFileUpload.keyId.isNullOrEmpty()) {
                    val returnIntent = Intent()
                    returnIntent.putExtra(FREEHAND_DISK, FreeHandDisk.FREEHAND_SERVER_DISK)
                    // The caller receives the server key under "imageKey" together with the
                    // FREEHAND_SERVER_DISK marker.
                    returnIntent.putExtra("imageKey", pdfFileUpload.keyId)
                    returnIntent.action = "Result OK"
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else if (pdfFileUpload.status === PDFFileUpload.Status.FAIL) {
                    // A failed upload still ends the activity with a result, through the local
                    // save.
                    saveFreeHandToLocal()
                }
            }
            .doOnError {
                // Errors take the same local fallback as a FAIL status.
                saveFreeHandToLocal()
            }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe()

    }

    /**
     * Treat the action bar up button as back
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Clear the signature view and make it editable again
     */
    private fun clearSignature() {
        binding.inkSignatureOverlayView.clear()
        binding.inkSignatureOverlayView.setEditable(true)
    }

    /**
     * Enable or disable the clear button
     */
    fun enableClear(enable: Boolean) {
        binding.actionClear.isEnabled = enable
        // A disabled button is shown at half opacity, an enabled one at full.
        if (enable) binding.actionClear.alpha = 1.0f
        else binding.actionClear.alpha = 0.5f
    }

    /**
     * Enable or disable the save menu item
     */
    fun enableSave(enable: Boolean) {
        // Colour and enabled state change together; before the menu exists saveItem is null, so
        // both steps do nothing.
        if (enable) setSpanMenuItem(
            ContextCompat.getColor(this, R.color.pdf_enable_color)
        ) else setSpanMenuItem(
            ContextCompat.getColor(
                this,
                R.color.pdf_disable_color
            )
        )
        saveItem?.isEnabled = enable
    }

    /**
     * Store free hand to local disk
     */
    private fun saveFreeHandToLocal() {
        // The flag is set only when the view holds at least one ink stroke.
        if (!binding.inkSignatureOverlayView.mInkList.isNullOrEmpty()) isFreeHandCreated = true
        // The save callback's path is returned under "fileName" with the FREEHAND_LOCAL_DISK
        // marker, and the activity then finishes.
        SignatureUtils.saveSignature(applicationContext, binding.inkSignatureOverlayView, {
            val returnIntent = Intent()
            returnIntent.putExtra(FREEHAND_DISK, FreeHandDisk.FREEHAND_LOCAL_DISK)
            returnIntent.putExtra("fileName", it.path)
            returnIntent.action = "Result OK"
            setResult(RESULT_OK, returnIntent)
            finish()
        })

    }

}
