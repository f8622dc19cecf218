/*
 * Represents one poll answer with an id, data, data type, vote count and whether the current user
 * voted. It is parcelled with a leading marker so its creator can either rebuild it or yield null.
 * Its properties can only be set inside the class, so other code sees either a new instance's
 * defaults or values read from a parcel. Equality and hashing both use all five properties.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects
import org.amity.types.ObjectId

class AmityPollAnswer : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The marker 1 is written, followed by the id, data, type, vote count and vote flag, so an
     * answer read from a parcel keeps its state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(id)
        parcel.writeString(data)
        parcel.writeString(dataType)
        parcel.writeInt(voteCount)
        parcel.writeInt(if (isVotedByUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AmityPollAnswer?> {
        /**
         * A leading 0 yields null without reading anything more. Any other value reads the five
         * fields in the order writeToParcel wrote them, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): AmityPollAnswer? = if (parcel.readInt() == 0) null else AmityPollAnswer().apply {
            id = parcel.readString()!!
            data = parcel.readString()!!
            dataType = parcel.readString()!!
            voteCount = parcel.readInt()
            isVotedByUser = parcel.readInt() != 0
        }

        override fun newArray(size: Int): Array<AmityPollAnswer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A new answer takes its id from ObjectId.get() as hex text, and only a parcel read replaces
     * it.
     */
    var id: String = ObjectId.get().toHexString()
        private set
    var data: String = ""
        private set
    /**
     * The default is the UNKNOWN data key until a parcel supplies another.
     */
    var dataType: String = Data.UNKNOWN.apiKey
        private set
    var voteCount = 0
        private set
    var isVotedByUser = false
        private set

    /**
     * Within this class only UNKNOWN's apiKey is used, as the default for dataType.
     */
    sealed class Data(val apiKey: String) : Parcelable {

        class TEXT(val data: String) : Data("text") {
            /**
             * TEXT writes only its string, with no marker before it, so its creator reads the
             * string directly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(data)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<TEXT?> {
                    override fun createFromParcel(parcel: Parcel): TEXT? {
                        return TEXT(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<TEXT?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        object UNKNOWN : Data("unknown") {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This uses the same marker scheme as the poll's singletons: 1 is written, and a 0
                // read back gives null.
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
    }

    /**
     * Two answers with the same id but different vote counts are not equal. hashCode covers the
     * same five values, so equal answers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other === this)
            return true

        val that: AmityPollAnswer = other as? AmityPollAnswer ?: return false
        return Objects.equal(id, that.id)
                && Objects.equal(data, that.data)
                && Objects.equal(dataType, that.dataType)
                && Objects.equal(voteCount, that.voteCount)
                && Objects.equal(isVotedByUser, that.isVotedByUser)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(id, data, dataType, voteCount, isVotedByUser)
    }
}
