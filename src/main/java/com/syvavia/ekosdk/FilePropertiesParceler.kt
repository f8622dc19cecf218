package com.syvavia.ekosdk

import android.os.Parcel

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.socket.util.EkoGson

import kotlinx.parcelize.Parceler

object FilePropertiesParceler : Parceler<FileProperties?> {
    override fun create(parcel: Parcel): FileProperties? {
        // A null string read back decodes as a null FileProperties, mirroring write().
        return parcel.readString()?.let {
            EkoGson.get().fromJson(it, FileProperties::class.java)
        }
    }

    override fun FileProperties?.write(parcel: Parcel, flags: Int) {
        // A null value is written as a null string, so create() reads it back as null and the
        // fields after it stay aligned.
        parcel.writeString(this?.let { EkoGson.get().toJson(it) })
    }

    /**
     * The same as the extension form, for callers that pass the value as an argument.
     */
    @JvmName("writeValue")
    fun write(properties: FileProperties?, parcel: Parcel, flags: Int) = properties.write(parcel, flags)
}
