/*
 * Shows an error dialog when a share-in goes over the file, image or video count limit. Each of
 * the three methods builds an ErrorDialogFragment with the same general error title and a message
 * for its own limit, reads both strings from the given context's resources, and shows the dialog
 * through the supplied FragmentManager. The object holds no state, so the caller decides which
 * limit was exceeded and calls the matching method.
 */
package com.syvavia.presentation.share.util

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R

object ShareInErrorDialog {

    fun showFileCountExceedLimit(fm: FragmentManager, context: Context) {

        ErrorDialogFragment.builder()
                .setTitle(context.getString(R.string.general_error))
                .setText(context.getString(R.string.share_in_file_count_limit_exceed))
                .build()
                .show(fm)
    }

    fun showImageCountExceedLimit(fm: FragmentManager, context: Context) {

        ErrorDialogFragment.builder()
                .setTitle(context.getString(R.string.general_error))
                .setText(context.getString(R.string.share_in_image_count_limit_exceed))
                .build()
                .show(fm)
    }

    fun showVideoCountExceedLimit(fm: FragmentManager, context: Context) {

        ErrorDialogFragment.builder()
                .setTitle(context.getString(R.string.general_error))
                .setText(context.getString(R.string.share_in_video_count_limit_exceed))
                .build()
                .show(fm)
    }

}
