/*
 * Services the host supplies to the PDF module: upload and download helpers, a date formatter, and
 * Rx access to the user's stored signature. Download helpers need a Context and FragmentManager.
 * Deleting a signature by key completes without a value.
 */
package com.syvavia.pdf.extendsions.essential

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.syvavia.pdf.extendsions.model.SignatureInputData

import io.reactivex.Completable
import io.reactivex.Single

interface PDFEssentialFunctions {
    fun getUploadUtils(): PDFUploadUtils
    fun getDownloadUtils(context: Context, fm: FragmentManager): PDFDownloadUtils
    fun getDateFormatter(): PDFDateFormatter
    fun getUserSignature(): Single<SignatureInputData>
    fun deleteUserSignature(key: String): Completable
}
