/*
 * Routes an Intent's "ActivityAction" extra to callbacks and lists signature files on disk.
 * actionIntent and originalFile both read the "PDFOpen" Uri list and call back once per Uri. Only
 * actionIntent also handles "FileSearch". signatureFiles and digitalSignaturePDFFile create their
 * subfolder if it is missing and order its entries with NewestFirstFileComparator.
 */
package com.syvavia.pdf.signature

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel

import java.io.File
import java.util.Arrays

class DigitalSignatureViewModel : ViewModel() {

    /**
     * A missing or unknown action, or a missing Uri list, triggers no callback.
     */
    fun actionIntent(intent: Intent, fileSearch: () -> Unit, openPdf: (uri: Uri) -> Unit) {
        when (intent.getStringExtra("ActivityAction")) {
            "FileSearch" -> {
                fileSearch()
            }

            "PDFOpen" -> {
                intent.getParcelableArrayListExtra<Uri>("PDFOpen")?.let { uriList ->
                    uriList.forEach { uri ->
                        openPdf(uri)
                    }
                }
            }
        }
    }

    fun originalFile(intent: Intent, callback: (uri: Uri) -> Unit) {
        when (intent.getStringExtra("ActivityAction")) {
            "PDFOpen" -> {
                intent.getParcelableArrayListExtra<Uri>("PDFOpen")?.let { uriList ->
                    uriList.forEach { uri ->
                        callback(uri)
                    }
                }
            }
        }
    }

    /**
     * For the server type, the given file itself is the only result. For the local type, the file
     * is treated as a root whose FreeHand subfolder is listed.
     */
    fun signatureFiles(file: File, type: FreeHandDisk): ArrayList<File> {
        return when (type) {
            FreeHandDisk.FREEHAND_SERVER_DISK -> {
                val arrayList = arrayListOf<File>()
                arrayList.add(file)
                arrayList
            }
            FreeHandDisk.FREEHAND_LOCAL_DISK -> {
                val fileList: ArrayList<File> = arrayListOf()
                val directory = File("$file/FreeHand")

                if (!directory.exists()) {
                    directory.mkdirs()
                }

                // listFiles returns null on an I/O error or when the path is not a directory,
                // which leaves the result empty.
                directory.listFiles()?.let { files ->
                    // newest first
                    Arrays.sort(files, NewestFirstFileComparator.INSTANCE)

                    files.forEach { digitalSignatureFile ->
                        fileList.add(digitalSignatureFile)
                    }
                }
                fileList
            }
        }
    }

    fun digitalSignaturePDFFile(root: File): File {
        val fileList: ArrayList<File> = arrayListOf()
        val directory = File("$root/DigitalSignature")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        directory.listFiles()?.let { files ->
            // newest first
            Arrays.sort(files, NewestFirstFileComparator.INSTANCE)

            files.forEach { digitalSignatureFile ->
                fileList.add(digitalSignatureFile)
            }
        }
        // If DigitalSignature is empty or cannot be listed, first() throws NoSuchElementException,
        // for example right after mkdirs has just created the folder.
        return fileList.first()
    }
}
