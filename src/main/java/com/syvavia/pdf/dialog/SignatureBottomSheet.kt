/*
 * Shows a bottom sheet listing the user's saved signatures, or a single "add signature" shortcut
 * when there are none. After the view is inflated, the list is configured and the user's signature
 * info is fetched off the main thread. An empty signature shows the shortcut. Otherwise the
 * signature image is downloaded and files are listed from the server disk, or from the app's local
 * files directory if the download or the fetch fails. Both renderSignature and
 * showAddYourSignature append to one shared ConcatAdapter. Listeners should be set before
 * rendering runs, because they are read at that moment.
 */
package com.syvavia.pdf.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.ShortcutAddSignatureRecycleViewAdapter
import com.syvavia.pdf.adapter.SignatureRecycleViewAdapter
import com.syvavia.pdf.adapter.listener.AddSignatureOnItemClickListener
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.databinding.BottomSheetRecyclerviewBinding
import com.syvavia.pdf.extendsions.download.PDFFileDownloadImageListener
import com.syvavia.pdf.internal.InternalPDFApp
import com.syvavia.pdf.signature.DigitalSignatureViewModel
import com.syvavia.pdf.signature.FreeHandDisk
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

public class SignatureBottomSheet : BottomSheetDialogFragment() {
    /**
     * Fragment-scoped model whose signatureFiles(file, type) supplies the file list that
     * renderSignature shows.
     */
    private val viewModel: DigitalSignatureViewModel by viewModels()
    /**
     * Called only after the sheet has dismissed itself, from the shortcut adapter built in
     * showAddYourSignature.
     */
    private var onAddSignatureListener: AddSignatureOnItemClickListener? = null

    private lateinit var binding: BottomSheetRecyclerviewBinding
    /**
     * Created anew in each setupAdapter call; every render or shortcut call appends a child
     * adapter to it rather than replacing one.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private var shortcutAddSignatureAdapter: ShortcutAddSignatureRecycleViewAdapter? = null
    private var signatureAdapter: SignatureRecycleViewAdapter? = null

    /**
     * Read when renderSignature runs; if still null then, no signature list is added.
     */
    private var onClickListener: SignatureOnItemClickListener? = null

    fun setOnItemClickListener(onClickListener: SignatureOnItemClickListener) {
        this.onClickListener = onClickListener
    }

    fun setOnAddSignatureListener(onClickListener: AddSignatureOnItemClickListener) {
        this.onAddSignatureListener = onClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is lateinit, so setupRecycleViewer and renderSignature must only run after this
        // inflation.
        binding = BottomSheetRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleViewer(view.context)
    }

    private fun setupRecycleViewer(context: Context) {
        // Fixed size lets the list skip re-measuring itself when adapter contents change.
        binding.mainRecycleView.setHasFixedSize(true)
        binding.mainRecycleView.itemAnimator = DefaultItemAnimator()
        binding.mainRecycleView.layoutManager = LinearLayoutManager(context)
        setupAdapter()
    }

    private fun setupAdapter() {
        concatAdapter = ConcatAdapter()
        // If the fragment has no context or fragment manager, nothing is fetched and the list
        // keeps no adapter. The subscription is disposed at ON_DESTROY, so later results are
        // dropped once the view is gone.
        context?.let { context ->
            fragmentManager?.let { fragmentManager ->
                InternalPDFApp.getEssentialFunctions().getUserSignature()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { info ->

                        if (info.signature.isNullOrEmpty()) {
                            // A null or empty signature skips downloading and shows only the add
                            // shortcut.
                            showAddYourSignature()
                            binding.mainRecycleView.adapter = concatAdapter
                        } else {

                            // The signature value is passed as the download source; the downloader
                            // needs the fragment manager as well as the context.
                            InternalPDFApp.getEssentialFunctions().getDownloadUtils(context, fragmentManager)
                                .downloadImage(
                                    info.signature, object : PDFFileDownloadImageListener {
                                        override fun onResourceReady(
                                            imageKey: String,
                                            bitmap: Bitmap,
                                            file: File
                                        ) {
                                            // On success, files are listed from the server disk,
                                            // and the signature value is passed on as the
                                            // adapter's image key.
                                            renderSignature(
                                                info.signature,
                                                file,
                                                FreeHandDisk.FREEHAND_SERVER_DISK
                                            )
                                        }

                                        // Download failure falls back to signatures stored under
                                        // filesDir, with no image key.
                                        override fun onLoadFailed() {
                                            renderSignature(
                                                file = context.filesDir,
                                                type = FreeHandDisk.FREEHAND_LOCAL_DISK
                                            )
                                        }
                                    })
                        }

                    }.doOnError {
                        // A failed signature fetch takes the same local-disk fallback as a failed
                        // download.
                        renderSignature(file = context.filesDir, type = FreeHandDisk.FREEHAND_LOCAL_DISK)
                    }.autoDispose(
                        AndroidLifecycleScopeProvider.from(
                            this,
                            Lifecycle.Event.ON_DESTROY
                        )
                    ).subscribe()
            }
        }

    }

    internal fun renderSignature(
        imageKey: String? = null,
        file: File,
        type: FreeHandDisk
    ) {

        // With no files for this location and type, the add shortcut is shown in place of a list.
        if( viewModel.signatureFiles(file, type).isEmpty() ) {
            showAddYourSignature()
        }else {
            // The adapter needs the item listener, so with no listener set it stays null and only
            // the adapter assignment below happens.
            signatureAdapter = onClickListener?.let {
                SignatureRecycleViewAdapter(
                    imageKey = imageKey,
                    signatures = viewModel.signatureFiles(file, type),
                    type = type,
                    layout = R.layout.shortcut_signature_item,
                    listener = it
                )
            }

            signatureAdapter?.let {
                concatAdapter.addAdapter(it)
            }
        }

        // Set on every path, including the shortcut case, so the list shows whatever was appended.
        binding.mainRecycleView.adapter = concatAdapter

    }


    private fun showAddYourSignature() {
        // Each call builds and appends a new shortcut adapter.
        shortcutAddSignatureAdapter =
            ShortcutAddSignatureRecycleViewAdapter(object : AddSignatureOnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The sheet is dismissed before the outer listener runs, so the caller can
                    // open its add-signature flow on a closed sheet.
                    dismiss()
                    onAddSignatureListener?.onItemClick(view, position)
                }
            })

        shortcutAddSignatureAdapter?.let {
            concatAdapter.addAdapter(it)
        }
    }


    companion object {
        /**
         * Tag for showing this sheet through a fragment manager.
         */
        const val TAG = "SignatureBottomSheet"
    }
}
