/*
 * Request code that tags the storage permission request so that its answer can be matched.
 */
package com.syvavia.eko.base

const val REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION = 3009
