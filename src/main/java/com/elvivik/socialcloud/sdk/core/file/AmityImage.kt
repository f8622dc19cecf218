/*
 * Wraps upload file properties as an image, reading width, height and the full-image flag from its
 * metadata and building size-specific URLs from the response's fileUrl. Parceling writes the whole
 * FileProperties through FilePropertiesParceler, and CREATOR rebuilds it.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler

class AmityImage internal constructor(private val fileProperties: FileProperties) :
    AmityFileInfo(fileProperties) {

    enum class Size {
        SMALL, MEDIUM, LARGE, FULL;

        /**
         * The lower-cased constant name is the size query value, so MEDIUM gives "medium".
         */
        val apiString: String
            get() = name.lowercase()
    }

    fun getUrl(size: Size): String {
        // With url "a/img" and Size.SMALL the result is "a/img?size=small". A missing fileUrl is
        // formatted as "null".
        val url = responseBody?.get("fileUrl")?.asString
        return "%s?size=%s".format(url, size.apiString)
    }

    /**
     * Null when the metadata or its key is absent, and the same holds for height and isFullImage.
     */
    val width: Int?
        get() = metaData?.get("width")?.asInt

    val height: Int?
        get() = metaData?.get("height")?.asInt

    val isFullImage: Boolean?
        get() = metaData?.get("isFull")?.asBoolean

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        FilePropertiesParceler.write(fileProperties, parcel, flags)
    }

    internal class Creator : Parcelable.Creator<AmityImage> {
        override fun createFromParcel(parcel: Parcel): AmityImage {
            val fileProperties = FilePropertiesParceler.create(parcel)
            // Throws NullPointerException if the parceler yields null.
            return AmityImage(fileProperties!!)
        }

        override fun newArray(size: Int): Array<AmityImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityImage> = Creator()
    }
}
