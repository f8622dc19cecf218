/*
 * Supplies BackendErrorType values for generic failures, each tying a numeric code to string
 * resources for the dialog's title, description and buttons.
 */
package com.syvavia.App

import androidx.annotation.StringRes
import com.syvavia.core.service.rxsocket.BackendErrorType
import com.syvavia.eko.R

enum class CommonErrorType(
    override val code: Int,
    @StringRes override val title: Int,
    @StringRes override val description: Int,
    @StringRes override val positiveButtonTitle: Int,
    @StringRes override val negativeButtonTitle: Int
) : BackendErrorType {
    /**
     * Code 0, and R.string.empty as the negative button title.
     */
    UNKNOWN(
        0, R.string.general_error,
        R.string.general_try_again,
        R.string.button_ok,
        R.string.empty
    ),
}
