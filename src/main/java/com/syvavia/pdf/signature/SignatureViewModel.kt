/*
 * Lists the signature image files kept under a base directory, choosing the subfolder by disk type
 * and ordering the files by modification time.
 */
package com.syvavia.pdf.signature

import androidx.lifecycle.ViewModel
import java.io.File
import java.util.ArrayList

class SignatureViewModel : ViewModel() {

    /**
     * Uses FreeHand for FREEHAND_LOCAL_DISK and ImageFreeHand for every other type. A missing
     * folder is created, so the first call returns an empty list, and a null from listFiles also
     * gives an empty list.
     */
    fun signatureFiles(file: File, type: FreeHandDisk): ArrayList<File> {
        var files = arrayListOf<File>()
        var directory = File("${file}/ImageFreeHand")
        if (type == FreeHandDisk.FREEHAND_LOCAL_DISK) {
            directory = File("${file}/FreeHand")
        }

        if (directory.exists().not()) {
            directory.mkdirs()
        }
        val signatures = directory.listFiles()

        // Newest first
        signatures?.sortWith(CompareByLastModified.INSTANCE)

        signatures?.forEach {
            files.add(it)
        }
        return files
    }

    companion object {
        @JvmStatic
        fun compareByLastModified(f1: File, f2: File): Int {
            // Only the sign is returned, so large Long differences are never cut down to an Int.
            // For example, f1 at 2000 ms and f2 at 1000 ms give a diff of -1000 and a result of
            // -1, which places f1 first.
            val diff = f2.lastModified() - f1.lastModified()
            return if (diff < 0L)
                -1
            else if (diff > 0L)
                1
            else
                0
        }
    }
}
