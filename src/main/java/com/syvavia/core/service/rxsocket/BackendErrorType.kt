/*
 * Ties a backend error code to its dialog title, text and buttons.
 */
package com.syvavia.core.service.rxsocket

interface BackendErrorType {
    val code: Int
    val description: Int
    val title: Int
    val negativeButtonTitle: Int
    val positiveButtonTitle: Int
}
