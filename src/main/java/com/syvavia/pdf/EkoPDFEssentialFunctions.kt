/*
 * Gathers the app services the PDF module needs: date formatting, upload and download helpers, and
 * reading or deleting the user's signature. Each getter returns a new instance. The two signature
 * calls wrap request objects in Rx types.
 */
package com.syvavia.pdf

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.syvavia.pdf.extendsions.essential.PDFDateFormatter
import com.syvavia.pdf.extendsions.essential.PDFDownloadUtils
import com.syvavia.pdf.extendsions.essential.PDFEssentialFunctions
import com.syvavia.pdf.extendsions.essential.PDFUploadUtils
import com.syvavia.pdf.extendsions.model.SignatureInputData
import com.syvavia.thread_.request.DeleteUserSignatureRequest
import com.syvavia.thread_.request.GetUserSignatureRequest
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

class EkoPDFEssentialFunctions(val context: Context) : PDFEssentialFunctions {
    override fun getDateFormatter(): PDFDateFormatter {
        return EkoPDFDateFormatter()
    }

    override fun getUploadUtils(): PDFUploadUtils {
        return EkoPDFUploadUtils(context)
    }

    /**
     * The returned helper uses the context passed to this method, not the class's own context.
     */
    override fun getDownloadUtils(context: Context, fm: FragmentManager): PDFDownloadUtils {
        return EkoPDFDownloadUtils(context, fm)
    }

    override fun getUserSignature(): Single<SignatureInputData> {
        // The response string is parsed by Gson into SignatureInputData. A parse exception thrown
        // inside flatMap reaches subscribers as an error of the Single.
        return GetUserSignatureRequest.create().response().flatMap {s -> Single.just(Gson().fromJson(s,
            SignatureInputData::class.java))}
    }

    override fun deleteUserSignature(key: String): Completable {
        // The signature key is passed straight to the delete request.
        return DeleteUserSignatureRequest.create().response(key)
    }


}
