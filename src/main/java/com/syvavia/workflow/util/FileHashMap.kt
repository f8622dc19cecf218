/*
 * Groups uploaded file entries by input id. A new entry replaces one with the same uploadId, and
 * each group stays sorted by uploadTime. Both addFile and removeFile return the map's own list for
 * that input, so callers see later changes to it.
 */
package com.syvavia.workflow.util

import com.syvavia.workflow.extendsions.model.FileItemData
import com.google.common.base.Objects
import com.google.common.collect.Lists

class FileHashMap {

    private var fileMap: HashMap<String, ArrayList<FileItemData>> = HashMap()

    fun addFile(inputId: String, fileItemData: FileItemData): ArrayList<FileItemData>? {
        if (!fileMap.containsKey(inputId)) {
            fileMap[inputId] = Lists.newArrayList<FileItemData>()
        }
        val filesInList = fileMap[inputId]?.filter {
            // A null uploadId never matches, so files without one are always appended.
            fileItemData.uploadId != null && Objects.equal(fileItemData.uploadId, it.uploadId)
        }

        if (filesInList != null && filesInList.isNotEmpty()) {
            fileMap[inputId]?.remove(fileMap[inputId]?.single { Objects.equal(fileItemData.uploadId, it.uploadId) })
        }
        // The !! cannot fail, because the key was created above if it was missing.
        fileMap[inputId]!!.add(fileItemData)
        if ((fileMap[inputId]?.size ?: 0) > 1) {
            fileMap[inputId]?.sortBy { it.uploadTime }
        }
        return fileMap[inputId]
    }

    fun removeFile(inputId: String, uploadId: String?): ArrayList<FileItemData>? {
        val filesInList = fileMap[inputId]?.filter {
            Objects.equal(uploadId, it.uploadId)
        }
        if (filesInList != null && filesInList.isNotEmpty()) {
            // Only the first matching entry is removed. A null uploadId removes the first entry
            // whose uploadId is null.
            fileMap[inputId]?.remove(fileMap[inputId]?.first { Objects.equal(uploadId, it.uploadId) })
        }
        if ((fileMap[inputId]?.size ?: 0) > 1) {
            fileMap[inputId]?.sortBy { it.uploadTime }
        }
        // Returns null for an input id that was never added.
        return fileMap[inputId]
    }

    /**
     * Looks up map keys, which are input ids.
     */
    fun contain(uploadId: String): Boolean = fileMap.containsKey(uploadId)
}
