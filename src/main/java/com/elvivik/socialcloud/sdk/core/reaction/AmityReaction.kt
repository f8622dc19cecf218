package com.elvivik.socialcloud.sdk.core.reaction

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * [AmityReaction] is a value class that represents a single reaction to be applied to any eligible reference.
 */
data class AmityReaction(
    override val reactionId: String,

    /**
     * The reference type to which the current object can be added to by reaction.
     */
    private val referenceType: String,

    /**
     * The reference id to which the current object can be added to by reaction.
     */
    private val referenceId: String,

    /**
     * The unique [String] representation of the current reaction.
     */
    override val reactionName: String,

    /**
     * The id of the reaction creator.
     */
    override val userId: String,

    /**
     * The name of the reaction creator.
     */
    override val userDisplayName: String,

    /**
     * The [DateTime] of the reaction creation.
     */
    override val createdAt: DateTime
) : AmityReactionContract, Parcelable {

    /**
     * Rebuilt from the stored type string on every read; a type other than "message", "post" or
     * "comment" gives UNKNOWN.
     */
    override val reference: Reference
        get() = Reference.from(referenceType, referenceId)

    override fun describeContents() = 0

    /**
     * Field order here must match the read order in Creator.createFromParcel; reordering either
     * side shifts every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.reactionId)
        dest.writeString(this.referenceType)
        dest.writeString(this.referenceId)
        dest.writeString(this.reactionName)
        dest.writeString(this.userId)
        dest.writeString(this.userDisplayName)
        // The timestamp travels as a Serializable, so it is read back with readSerializable and
        // cast to DateTime.
        dest.writeSerializable(this.createdAt)
    }

    class Creator : Parcelable.Creator<AmityReaction> {
        /**
         * Strings are read in the same order they were written; the !! means a null string in the
         * parcel throws instead of building a reaction with a missing field.
         */
        override fun createFromParcel(parcel: Parcel) = AmityReaction(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readSerializable() as DateTime
        )

        override fun newArray(size: Int) = arrayOfNulls<AmityReaction>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Parcelable
         * unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AmityReaction> = Creator()
    }

    /**
     * Typed view of the reacted-to entity; each case carries only the id matching its type.
     */
    sealed class Reference {

        class MESSAGE internal constructor(
            val messageId: String
        ) : Reference()

        class POST internal constructor(
            val postId: String
        ) : Reference()

        class COMMENT internal constructor(
            val commentId: String
        ) : Reference()

        /**
         * Fallback for any reference type string not matched in from().
         */
        object UNKNOWN : Reference()

        companion object {
            internal fun from(referenceType: String, referenceId: String): Reference {
                return when (referenceType) {
                    "message" -> MESSAGE(referenceId)
                    "post" -> POST(referenceId)
                    "comment" -> COMMENT(referenceId)
                    else -> UNKNOWN
                }
            }
        }
    }

}
