/*
 * Image upload use case that inherits HttpUploadUC's exception types and adds no members.
 */
package com.syvavia.domain.file

class UploadImageUC : HttpUploadUC() {
}
