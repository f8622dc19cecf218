/*
 * Holds one upload event for a file id; fields not set stay empty or null.
 */
package com.syvavia.pdf.upload

import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo

class FileUploadResult {
  var id: String = ""
  var uploadInfo: UploadInfo? = null
  var serverResponse: ServerResponse? = null
  var exception: Exception? = null
}
