/*
 * Mutable record of one upload event; exception stays null except on error and cancel results.
 */
package com.syvavia.ekoplayground.utils.file

import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo

class FileUploadResult {
    var id: String = ""
    var uploadInfo: UploadInfo? = null
    var serverResponse: ServerResponse? = null
    var exception: Exception? = null
}
