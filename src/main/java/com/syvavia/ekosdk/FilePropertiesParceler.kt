package com.syvavia.ekosdk

import android.os.Parcel

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.socket.util.EkoGson

import kotlinx.parcelize.Parceler

object FilePropertiesParceler : Parceler<FileProperties?> {
    override fun create(parcel: Parcel): FileProperties? {
        // A null string read back means nothing was written, which decodes as a null
        // FileProperties.
        return parcel.readString()?.let {
            EkoGson.get().fromJson(it, FileProperties::class.java)
        }
    }

    override fun FileProperties?.write(parcel: Parcel, flags: Int) {
        // A null value writes nothing, so create's readString must meet a null marker or the
        // parcel position shifts for later fields.
        this?.let {
            parcel.writeString(EkoGson.get().toJson(it))
        }
    }

    /**
     * The same as the extension form, for callers that pass the value as an argument.
     */
    fun write(properties: FileProperties?, parcel: Parcel, flags: Int) = properties.write(parcel, flags)
}
