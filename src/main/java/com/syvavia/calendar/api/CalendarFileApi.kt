/*
 * Uploads a file from a Uri, reporting FileProperties over a Flowable, and opens a stored file by
 * key.
 */
package com.syvavia.calendar.api

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FragmentManager

import io.reactivex.Flowable

interface CalendarFileApi {
    fun uploadFile(uri: Uri): Flowable<FileProperties>
    fun openFile(context: Context, fm: FragmentManager, key: String, fileName: String)
}
