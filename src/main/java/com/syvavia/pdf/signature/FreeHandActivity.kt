/*
 * Hosts a full-mode freehand drawing screen where the user picks ink color and stroke width, then
 * returns the drawing as the activity result. The save menu item asks FreeHandViewModel to write
 * the drawing to a PNG and upload it. A non-empty key finishes with FREEHAND_SERVER_DISK and that
 * key. A FAIL status or a stream error falls back to SignatureUtils, which writes a local file,
 * and the activity finishes with FREEHAND_LOCAL_DISK and its path. The save item exists only after
 * onCreateOptionsMenu, so enableSave changes it only from then on.
 */
package com.syvavia.pdf.signature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.syvavia.pdf.FreeHandMode
import com.syvavia.pdf.R
import com.syvavia.pdf.databinding.ActivityFreeHandBinding
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUpload
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class FreeHandActivity: AppCompatActivity() {
    private var menu: Menu? = null
    /**
     * Stays null until the menu is inflated; every use goes through ?., so earlier calls leave the
     * item untouched.
     */
    private var saveItem: MenuItem? = null
    private lateinit var binding: ActivityFreeHandBinding
    private val viewModel: FreeHandViewModel by viewModels()

    private var isFreeHandCreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeHandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.inkSignatureOverlayView.setFreeHandMode(FreeHandMode.FULL_MODE)
        // Every progress change is passed as-is as the stroke width, 0 included, whether or not
        // the user made it.
        binding.inkWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.inkSignatureOverlayView.setStrokeWidth(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // no op
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // no op
            }
        })
        // Clearing also greys out the clear button and disables save, so the user has to draw
        // again before saving.
        binding.actionClear.setOnClickListener {
            clearSignature()
            enableClear(false)
            enableSave(false)
        }
        // Each call only attaches a click listener and sets no color, so the stroke color changes
        // only when a radio button is tapped.
        val radioBlack = binding.radioBlack
        onRadioButtonClicked(radioBlack, this)

        val radioRed = binding.radioRed
        onRadioButtonClicked(radioRed, this)

        val radioBlue = binding.radioBlue
        onRadioButtonClicked(radioBlue, this)

        val radioGreen = binding.radioGreen
        onRadioButtonClicked(radioGreen, this)

    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        toolbarTitle.text = getString(R.string.pdf_add_your_signature)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_pdf_close)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.freehandmenu, menu)
        this.menu = menu
        this.saveItem =  menu.findItem(R.id.signature_save)
        // Each time the menu is built, the save item starts disabled with a grey title; enableSave
        // later changes both together.
        this.saveItem?.isEnabled = false
        setSpanMenuItem(ContextCompat.getColor(this, R.color.pdf_disable_color))
        return true
    }

    /**
     * Colors the item by replacing its whole title with a copy of pdf_general_create, spanned from
     * 0 to title.length; with a null saveItem nothing is set.
     */
    private fun setSpanMenuItem(color: Int){
        val title = SpannableString(getString(R.string.pdf_general_create))
        title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
        this.saveItem?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save starts the upload and still falls through to super.
        if (item.itemId == R.id.signature_save) {
            uploadFreeHand()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun uploadFreeHand(){
        val inkSignatureOverlayView = binding.inkSignatureOverlayView
        // The view model writes the PNG during this call, on the current thread; subscribeOn moves
        // only the upload subscription to a new thread. observeOn brings results back to the main
        // thread for setResult and finish, and the subscription is disposed at ON_DESTROY.
        viewModel.uploadFreeHand(this, inkSignatureOverlayView)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {  pdfFileUploadResult ->
                val keyId = pdfFileUploadResult.keyId
                // Only a non-empty keyId counts as success. An empty key whose status is not FAIL
                // is ignored, and the activity waits for a later item.
                if(!keyId.isNullOrEmpty()){
                    val intent =  Intent()
                    intent.putExtra("freeHandDisk", FreeHandDisk.FREEHAND_SERVER_DISK)
                    intent.putExtra("imageKey", keyId)
                    intent.action = "Result OK"
                    setResult(RESULT_OK, intent)
                    finish()
                }else if(pdfFileUploadResult.status == PDFFileUpload.Status.FAIL){
                    saveFreeHandToLocal()
                }
            }
            .doOnError {
                // Any error, including a failed PNG write in the view model, falls back to saving
                // the drawing locally.
                saveFreeHandToLocal()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar close icon acts like back and finishes without calling setResult.
        onBackPressed()
        return true
    }

    /**
     * Attaches a click listener rather than handling a click. The tapped button's id picks one of
     * four ink colors, applied only if the button is checked after the click; any other id does
     * nothing.
     */
    private fun onRadioButtonClicked(radioButton: RadioButton, context: Context) {
        radioButton.setOnClickListener {
            val i = radioButton.id
            if (i == R.id.radio_black) {
                if (radioButton.isChecked) {
                    binding.inkSignatureOverlayView.setStrokeColor(ContextCompat.getColor(context, R.color.inkblack))
                }
            } else if (i == R.id.radio_red) {
                if (radioButton.isChecked) {
                    binding.inkSignatureOverlayView.setStrokeColor(ContextCompat.getColor(context, R.color.inkred))
                }
            } else if (i == R.id.radio_blue) {
                if (radioButton.isChecked) {
                    binding.inkSignatureOverlayView.setStrokeColor(ContextCompat.getColor(context, R.color.inkblue))
                }
            } else if (i == R.id.radio_green) {
                if (radioButton.isChecked) {
                    binding.inkSignatureOverlayView.setStrokeColor(ContextCompat.getColor(context, R.color.inkgreen))
                }
            }
        }
    }

    private fun clearSignature(){
        binding.inkSignatureOverlayView.clear()
        // Editing is turned back on after clearing so the user can draw again.
        binding.inkSignatureOverlayView.setEditable(true)
    }

    /**
     * A disabled clear button is shown at half opacity, an enabled one at full.
     */
    fun enableClear(enabled: Boolean) {
        binding.actionClear.isEnabled = enabled
        if (enabled) {
            binding.actionClear.alpha = 1f
        } else {
            binding.actionClear.alpha = .5f
        }
    }

    /**
     * Keeps the save item's enabled state and title color in step.
     */
    fun enableSave(enabled: Boolean) {
        if(enabled){
            setSpanMenuItem(ContextCompat.getColor(this, R.color.pdf_enable_color))
        }else{
            setSpanMenuItem(ContextCompat.getColor(this, R.color.pdf_disable_color))
        }
        this.saveItem?.isEnabled = enabled
    }

    private fun saveFreeHandToLocal(){
        val inkList = binding.inkSignatureOverlayView.mInkList
        if(inkList != null){
            if(inkList.isNotEmpty()){
                isFreeHandCreated = true
            }
        }
        // The result carries FREEHAND_LOCAL_DISK and the path under fileName rather than imageKey,
        // so the caller has to branch on freeHandDisk.
        SignatureUtils.saveSignature(applicationContext, binding.inkSignatureOverlayView) { file: File ->
                val intent =  Intent()
                intent.putExtra("freeHandDisk", FreeHandDisk.FREEHAND_LOCAL_DISK)
                intent.putExtra("fileName", file.path)
                intent.action = "Result OK"
                setResult(RESULT_OK, intent)
                finish()
        }
    }

}
