/*
 * Base for upload use cases, carrying the size-limit and MIME-type exception types.
 */
package com.syvavia.domain.file

open class HttpUploadUC {

    class FileSizeLimitExceededException : Exception("file size limit exceeded")

    class UnsupportedMimeTypeException : Exception("unsupported mime type")

}
