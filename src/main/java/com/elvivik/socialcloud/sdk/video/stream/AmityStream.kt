/*
 * Models one video stream as an immutable Parcelable data class. It keeps its watcher, broadcaster
 * and recording sections as raw JSON and wraps them in view objects only when asked. The Parcel
 * constructor and writeToParcel must handle fields in the same order. Each optional Parcelable is
 * preceded by a 1/0 int flag, and status is stored by enum name.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcel
import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.JsonArrayParceler
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.joda.time.DateTime

/**
 * As a data class, equals and copy cover all fourteen properties, including the raw JSON objects;
 * status defaults to IDLE when not given.
 */
data class AmityStream internal constructor (
    private val streamId: String,
    private val status: Status = Status.IDLE,
    private val title: String?,
    private val description: String?,
    private val resolution: String?,
    private val thumbnailImage: AmityImage?,
    private val watcherData: JsonObject?,
    private val broadcasterData: JsonObject?,
    private val recordings: JsonArray?,
    private val user: AmityUser?,
    private val metadata: JsonObject?,
    private val isDeleted: Boolean,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?
) : Parcelable {
    /**
     * apiKey is the wire value used by enumOf, while parcelling stores name instead.
     */
    enum class Status(val apiKey: String) {
        IDLE("idle"),
        LIVE("live"),
        ENDED("ended"),
        RECORDED("recorded");

        internal companion object {
            /**
             * Falls back to IDLE for null or unmatched values, e.g. "live" gives LIVE and any
             * other string outside the four keys gives IDLE.
             */
            fun enumOf(value: String?): Status = values().find { it.apiKey == value } ?: IDLE
        }
    }

    fun getStreamId(): String = streamId

    fun getStatus(): Status = status

    fun getTitle(): String? = title

    fun getDescription(): String? = description

    fun getResolution(): String? = resolution

    fun getUser(): AmityUser? = user

    fun getThumbnailImage(): AmityImage? = thumbnailImage

    fun getMetaData(): JsonObject? = metadata

    fun getCreatedAt(): DateTime? = createdAt

    fun getUpdatedAt(): DateTime? = updatedAt

    fun isDeleted(): Boolean = isDeleted

    /**
     * Builds a new wrapper on every call and returns null when no watcher JSON is present.
     */
    fun getWatcherData(): AmityWatcherData? = watcherData?.let { AmityWatcherData(it) }

    fun getBroadcasterData(): AmityBroadcasterData? = broadcasterData?.let { AmityBroadcasterData(it) }

    /**
     * Drops array elements that are not JSON objects, e.g. [{...}, "x"] yields one
     * AmityRecordingData; a null array yields an empty list.
     */
    fun getRecordings(): List<AmityRecordingData> =
        recordings?.mapNotNull { if(it is JsonObject) AmityRecordingData(it) else null } ?: emptyList()

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one read or write shifts
     * every later field.
     */
    private constructor(parcel: Parcel): this(
        streamId = parcel.readString(),
        status = Status.valueOf(parcel.readString()),
        title = parcel.readString(),
        description = parcel.readString(),
        resolution = parcel.readString(),
        thumbnailImage = if (parcel.readInt() != 0) AmityImage.CREATOR.createFromParcel(parcel) else null,
        watcherData = JsonObjectParceler.create(parcel),
        broadcasterData = JsonObjectParceler.create(parcel),
        recordings = JsonArrayParceler.create(parcel),
        user = if (parcel.readInt() != 0) AmityUser.CREATOR.createFromParcel(parcel) else null,
        metadata = JsonObjectParceler.create(parcel),
        isDeleted = parcel.readInt() != 0,
        createdAt = parcel.readSerializable() as DateTime?,
        updatedAt = parcel.readSerializable() as DateTime?
    )


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(streamId)
            writeString(status.name)
            writeString(title)
            writeString(description)
            writeString(resolution)
            // The flag tells the reader whether an image follows, and the image is written with
            // flags 0 rather than the incoming flags.
            if(thumbnailImage != null) {
                writeInt(1)
                thumbnailImage.writeToParcel(parcel, 0)
            }
            else {
                writeInt(0)
            }
            JsonObjectParceler.write(watcherData, parcel, flags)
            JsonObjectParceler.write(broadcasterData, parcel, flags)
            JsonArrayParceler.write(recordings, parcel, flags)
            // The user gets the same 1/0 flag scheme as the thumbnail image, written with flags 0.
            if(user != null) {
                writeInt(1)
                user.writeToParcel(parcel, 0)
            }
            else {
                writeInt(0)
            }
            JsonObjectParceler.write(metadata, parcel, flags)
            writeInt(if(isDeleted) 1 else 0)
            // Writes both dates last, matching the final two reads in the Parcel constructor.
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityStream> {
            override fun createFromParcel(parcel: Parcel) = AmityStream(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AmityStream>(size)
        }
    }
}
