/*
 * Holds one poll with its answers, answer type, status and timestamps, and moves it across Android
 * parcels. Every field is written in a fixed order that createFromParcel reads back in the same
 * order. Answers go in as a count followed by each answer's own parcel block. The answer type and
 * status go in as parcelables whose nested singletons each carry a creator. API strings map to
 * those singletons through fromApiKey, and any unmatched key falls back to an UNKNOWN object.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class AmityPoll(
    val pollId: String,
    val userId: String,
    val question: String,
    val answers: List<AmityPollAnswer>,
    val answerType: AnswerType,
    val status: Status,
    val closedAt: DateTime,
    val isDeleted: Boolean,
    val isVoted: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order createFromParcel reads them. Adding or reordering a
     * write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pollId)
        parcel.writeString(userId)
        parcel.writeString(question)

        // The count comes first so the reader knows how many answer blocks follow. For two answers
        // the parcel holds 2, then two blocks from AmityPollAnswer.writeToParcel.
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel, 0)
        }
        // writeParcelable records the object's class before its own data so the reader can find
        // the matching creator. After that, SINGLE adds only the int 1.
        parcel.writeParcelable(answerType, flags)
        parcel.writeParcelable(status, flags)
        // Joda DateTime is stored through Java serialization, so it is read back with
        // readSerializable and a cast.
        parcel.writeSerializable(closedAt)
        // Booleans are written as 1 or 0, and any non-zero int is read back as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isVoted) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<AmityPoll> {
        /**
         * The reads follow the sequence writeToParcel used, and the !! on each string throws if a
         * null was stored there.
         */
        override fun createFromParcel(parcel: Parcel): AmityPoll {
            return AmityPoll(
                pollId = parcel.readString()!!,
                userId = parcel.readString()!!,
                question = parcel.readString()!!,
                // entries are kept as read, the answer creator may yield null
                answers = mutableListOf<AmityPollAnswer?>().apply {
                    // n is the count written before the answers, so exactly n answer blocks are
                    // consumed before the answer type is read.
                    val n = parcel.readInt()
                    repeat(n) {
                        add(AmityPollAnswer.createFromParcel(parcel))
                    }
                } as List<AmityPollAnswer>,
                answerType = parcel.readParcelable<Parcelable>(AmityPoll::class.java.classLoader) as AnswerType,
                status = parcel.readParcelable<Parcelable>(AmityPoll::class.java.classLoader) as Status,
                closedAt = parcel.readSerializable() as DateTime,
                isDeleted = parcel.readInt() != 0,
                isVoted = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as DateTime,
                updatedAt = parcel.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<AmityPoll?> {
            return arrayOfNulls(size)
        }
    }

    sealed class AnswerType(val apiKey: String) : Parcelable {

        object SINGLE : AnswerType("single") {
            /**
             * Only the marker 1 is written because the singleton has no state. Its creator returns
             * null for a 0 marker and the same object otherwise.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<SINGLE?> {
                override fun createFromParcel(parcel: Parcel): SINGLE? = if (parcel.readInt() == 0) null else SINGLE

                override fun newArray(size: Int): Array<SINGLE?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object MULTIPLE : AnswerType("multiple") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<MULTIPLE?> {
                override fun createFromParcel(parcel: Parcel): MULTIPLE? = if (parcel.readInt() == 0) null else MULTIPLE

                override fun newArray(size: Int): Array<MULTIPLE?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object UNKNOWN : AnswerType("unknown") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<UNKNOWN?> {
                override fun createFromParcel(parcel: Parcel): UNKNOWN? = if (parcel.readInt() == 0) null else UNKNOWN

                override fun newArray(size: Int): Array<UNKNOWN?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Matching is exact: "single" gives SINGLE and "multiple" gives MULTIPLE, while
             * "Single" or "ranked" gives UNKNOWN.
             */
            fun fromApiKey(apiKey: String) = when (apiKey) {
                SINGLE.apiKey -> SINGLE
                MULTIPLE.apiKey -> MULTIPLE
                else -> UNKNOWN
            }
        }
    }

    /**
     * Poll states are parcelled the same way as AnswerType: each writes only the marker 1 and is
     * restored as the same singleton.
     */
    sealed class Status(val apiKey: String) : Parcelable {

        object OPEN : Status("open") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<OPEN?> {
                override fun createFromParcel(parcel: Parcel): OPEN? = if (parcel.readInt() == 0) null else OPEN

                override fun newArray(size: Int): Array<OPEN?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object CLOSED : Status("closed") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<CLOSED?> {
                override fun createFromParcel(parcel: Parcel): CLOSED? = if (parcel.readInt() == 0) null else CLOSED

                override fun newArray(size: Int): Array<CLOSED?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UNKNOWN : Status("unknown") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<UNKNOWN?> {
                override fun createFromParcel(parcel: Parcel): UNKNOWN? = if (parcel.readInt() == 0) null else UNKNOWN

                override fun newArray(size: Int): Array<UNKNOWN?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * "open" gives OPEN and "closed" gives CLOSED. Any other key, such as "archived",
             * becomes UNKNOWN instead of failing.
             */
            fun fromApiKey(apiKey: String) = when (apiKey) {
                OPEN.apiKey -> OPEN
                CLOSED.apiKey -> CLOSED
                else -> UNKNOWN
            }
        }
    }
}
