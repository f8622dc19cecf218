/*
 * Holds one mention suggestion (an icon resource, a title and an optional description) for the
 * Spyglass mention library, and lets it pass through a Parcel. The inserted text is "@" plus the
 * title in every display mode. The suggestion id is the title's hash, so entries with equal titles
 * share an id.
 */
package com.syvavia.presentation.chatroom.view.compose.mention.data

import android.os.Parcel
import android.os.Parcelable

import com.linkedin.android.spyglass.mentions.Mentionable

data class GeneralMentionsData(
        val icon: Int,
        val title: String,
        val description: String?
) : Mentionable {

    override fun getSuggestibleId() = title.hashCode()
    override fun getSuggestiblePrimaryText() = getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode) = "@$title"

    override fun getDeleteStyle() = Mentionable.MentionDeleteStyle.FULL_DELETE

    fun getSpanLength() = getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL).length

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a missing title becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readString())

    companion object CREATOR : Parcelable.Creator<GeneralMentionsData> {
        override fun createFromParcel(parcel: Parcel): GeneralMentionsData {
            return GeneralMentionsData(parcel)
        }

        override fun newArray(size: Int): Array<GeneralMentionsData?> {
            return arrayOfNulls(size)
        }
    }
}
