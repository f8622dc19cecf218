/*
 * Lists the user's saved signatures and lets the user create or delete them. Loading starts with a
 * background request for the user's signature record. If the record holds a key, the image is
 * downloaded, and the outcome of that download sets currentType, which chooses the folder the list
 * is read from. renderSignature builds a new adapter from SignatureViewModel.signatureFiles on
 * each call. Deleting an item and returning from the drawing screen both call setupAdapter again,
 * so the list is rebuilt from disk.
 */
package com.syvavia.pdf.signature

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.FreeHandMode
import com.syvavia.pdf.PDFPageIntent
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.SignatureRecycleViewAdapter
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.databinding.ActivitySignatureBinding
import com.syvavia.pdf.dialog.DeleteSignatureDialog
import com.syvavia.pdf.extendsions.download.PDFFileDownloadImageListener
import com.syvavia.pdf.internal.InternalPDFApp
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class SignatureActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignatureBinding
    private var signatureAdapter: SignatureRecycleViewAdapter? = null
    private val viewModel: SignatureViewModel by viewModels()

    /**
     * Chooses which subfolder of filesDir signatureFiles reads. It starts as the server folder and
     * changes only when a download succeeds or fails, so it keeps its last value across reloads.
     */
    internal var currentType = FreeHandDisk.FREEHAND_SERVER_DISK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupToolbar()
        // The drawing screen's result comes back to onActivityResult under FREEHAND_REQUEST_CODE.
        binding.createSignature.setOnClickListener {
            PDFPageIntent.openFreeHandActivity(this, FREEHAND_REQUEST_CODE, FreeHandMode.EASY_MODE)
        }
        setupRecycleViewer()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        toolbarTitle.text = getString(R.string.pdf_your_signature)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_pdf_arrow_left)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecycleViewer() {
        binding.mainRecycleView.apply {
            setEmptyView(binding.viewSignatureEmpty)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@SignatureActivity, RecyclerView.VERTICAL, false)
        }
        setupAdapter()
    }

    private fun setupAdapter() {
        // The request runs on the io scheduler and its callbacks run on the main thread because
        // they touch views. autoDispose ends the subscription at ON_DESTROY.
        InternalPDFApp.getEssentialFunctions().getUserSignature()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                if (result.signature.isNullOrEmpty().not()) {
                    // Only a non-empty key leads to a download. Only the success path passes the
                    // key on to renderSignature, and that key later reaches onDeleteItemClick,
                    // where it decides whether the server copy is deleted too.
                    InternalPDFApp.getEssentialFunctions().getDownloadUtils(
                        this,
                        supportFragmentManager
                    )
                        .downloadImage(result.signature, object : PDFFileDownloadImageListener {
                            override fun onResourceReady(
                                imageKey: String,
                                bitmap: Bitmap,
                                file: File
                            ) {
                                currentType = FreeHandDisk.FREEHAND_SERVER_DISK
                                // Lists filesDir rather than the downloaded file; currentType
                                // picks the subfolder.
                                renderSignature(result.signature, file = filesDir)
                            }

                            override fun onLoadFailed() {
                                currentType = FreeHandDisk.FREEHAND_LOCAL_DISK
                                renderSignature(file = filesDir)
                            }

                        })

                } else {
                    // A null or empty key renders the list without a key and leaves currentType
                    // unchanged.
                    renderSignature(file = filesDir)
                }
            }
            .doOnError {
                // When the request fails the list is still shown, with no key and whatever
                // currentType already holds.
                renderSignature(file = filesDir)
            }
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe()
    }

    /**
     * Replaces the adapter on every call instead of updating it. The directory is read
     * synchronously while the adapter is built.
     */
    internal fun renderSignature(imageKey: String? = null, file: File) {
        signatureAdapter = SignatureRecycleViewAdapter(
            imageKey,
            viewModel.signatureFiles(file, currentType),
            currentType,
            R.layout.signature_item,
            object : SignatureOnItemClickListener {
                override fun onDeleteItemClick(
                    view: View?,
                    imageKey: String?,
                    file: File?,
                    position: Int
                ) {
                    DeleteSignatureDialog().show(this@SignatureActivity) {

                        // disposable is null only when imageKey is null. With a key, the server
                        // copy is deleted first, and the local file is removed after that request
                        // completes or fails.
                        val disposable = imageKey?.let { key ->
                            InternalPDFApp.getEssentialFunctions().deleteUserSignature(key)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete {
                                    deleteAndUpdateFile(file)
                                }
                                .doOnError {
                                    deleteAndUpdateFile(file)
                                }
                                .autoDispose(
                                    AndroidLifecycleScopeProvider.from(
                                        this@SignatureActivity,
                                        Lifecycle.Event.ON_DESTROY
                                    )
                                )
                                .subscribe()
                        }
                        // No server key: only the local file is removed
                        if (disposable == null) {
                            deleteAndUpdateFile(file)
                        }
                    }
                }
            })

        binding.mainRecycleView.adapter = signatureAdapter
    }

    /**
     * Deletes the file if it exists, then reloads the whole list, which also requests the server
     * record again.
     */
    fun deleteAndUpdateFile(file: File?) {
        if (file!!.exists()) {
            file.delete()
        }
        setupAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the drawing screen returned RESULT_OK with data. The insert notice
        // uses the last index of the current folder listing; for example, 3 files give position 2.
        if (requestCode == FREEHAND_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            setupAdapter()
            signatureAdapter?.notifyItemInserted(
                viewModel.signatureFiles(
                    filesDir,
                    currentType
                ).size - 1
            )
        }
    }

    companion object {
        /**
         * The value compared against requestCode in onActivityResult to recognise the drawing
         * screen's result.
         */
        const val FREEHAND_REQUEST_CODE = 43
    }
}
