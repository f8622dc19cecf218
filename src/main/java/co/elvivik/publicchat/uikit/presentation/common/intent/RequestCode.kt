/*
 * Distinct request codes used to match activity results to their requests.
 */
package co.elvivik.publicchat.uikit.presentation.common.intent

const val CAMERA_REQUEST_CODE = 901
const val GALLERY_REQUEST_CODE = 902
const val CHANNEL_SETTINGS_REQUEST_CODE = 903
const val NEW_CHANNEL_REQUEST_CODE = 904
