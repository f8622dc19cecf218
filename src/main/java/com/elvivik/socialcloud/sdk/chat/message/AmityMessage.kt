package com.elvivik.socialcloud.sdk.chat.message

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityMessageReactionQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.FilePropertiesParceler
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.usecase.message.IsMessageFlaggedByMeUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageDeleteUseCase
import com.syvavia.ekosdk.message.AmityMessageContract
import com.syvavia.ekosdk.message.flag.AmityMessageFlagger
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.Completable
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Amity Message is a text message or any type of file sent in a chat. It is stored on the server.
 *
 *
 * It supports : [Data.TEXT], [Data.IMAGE], [Data.FILE], [Data.AUDIO] and [Data.CUSTOM].
 *
 * @property messageId the message id
 * @property channelId the id of the channel where the message was sent
 * @property userId the user id who sent the message
 * @property parentId the message's parent id
 * @property channelSegment the sequence number of the message inside the channel
 * @property childrenNumber the number of replies to this message
 * @property isDeleted flag indicating whether the message is deleted or not
 * @property editedAt the instant when the message was edited
 * @property readByCount the number of times the message was read
 * @property flagCount the number of times the message was flagged
 * @property tags the tags of this message
 * @property myReactions the reactions of the current user
 * @property reactions the number of users per reaction type
 * @property user the message's author
 * @property type the message's data type
 * @property data the message data
 */
data class AmityMessage(
    private val messageId: String = ObjectId.get().toHexString()
    , private val channelId: String = ""
    , private val userId: String = ""
    , private val parentId: String?
    , private val channelSegment: Int = 0
    , private val childrenNumber: Int = 0
    , private val editedAt: DateTime? = null
    , private val isDeleted: Boolean = false
    , private val readByCount: Int = 0
    , private val flagCount: Int = 0
    , private val tags: AmityTags = AmityTags()
    , private val myReactions: List<String> = emptyList()
    , private val reactions: AmityReactionMap = AmityReactionMap()
    , private val reactionCount: Int = 0
    , private val user: AmityUser? = null
    , private val type: DataType = DataType.CUSTOM
    , private val data: JsonObject?
    , private val syncState: String = State.SYNCED.stateName
    , private val createdAt: DateTime
    , private val updatedAt: DateTime
    , private val metadata: JsonObject?
    , private val mentionees: List<AmityMentionee>
) : AmityMessageContract, Parcelable {

    override fun getMessageId(): String {
        return messageId
    }

    override fun getChannelId(): String {
        return channelId
    }

    override fun getUserId(): String {
        return userId
    }

    override fun getParentId(): String? {
        return parentId
    }

    override fun getChannelSegment(): Int {
        return channelSegment
    }

    override fun getChildrenNumber(): Int {
        return childrenNumber
    }

    override fun getEditedAt(): DateTime {
        // When the message was never edited this returns the current time, so two calls give
        // different values; use isEdited to tell whether an edit happened.
        return editedAt ?: DateTime.now()
    }

    override fun isDeleted(): Boolean {
        return isDeleted
    }

    override fun getReadByCount(): Int {
        return readByCount
    }

    override fun getFlagCount(): Int {
        return flagCount
    }

    override fun getTags(): AmityTags {
        return tags
    }

    override fun getMyReactions(): List<String> {
        return myReactions
    }

    override fun getReactionMap(): AmityReactionMap {
        return reactions
    }

    override fun getReactionCount(): Int {
        return reactionCount
    }

    /**
     * Get the message's data type.
     */
    override fun getDataType(): DataType {
        return type
    }

    override fun getCreatedAt(): DateTime {
        return createdAt
    }

    override fun getUpdatedAt(): DateTime {
        return updatedAt
    }

    override fun getUser(): AmityUser? {
        return user
    }

    /**
     * Get the message data.
     */
    override fun getData(): Data {
        // A null payload is replaced by an empty JsonObject, so for IMAGE and FILE the caption
        // comes out as an empty string; the message's own id is supplied when the payload lacks it.
        val json = JsonObject()
        data?.entrySet()?.forEach { json.add(it.key, it.value) }
        if (!json.has("messageId")) json.addProperty("messageId", messageId)
        return Data.from(getDataType(), json)
    }

    /**
     * Get the message's persist state.
     */
    override fun getState(): State {
        return State.enumOf(syncState)
    }

    /**
     * Indicates whether the message is edited or not.
     * @return true if the message was edited, false otherwise
     */
    override fun isEdited(): Boolean {
        // A message counts as edited only when editedAt is strictly after createdAt; a null
        // editedAt or one equal to createdAt yields false.
        return editedAt?.isAfter(createdAt) ?: false
    }

    /**
     * Delete the message.
     */
    fun delete(): Completable {
        // The message is identified only by messageId, so deleting works from any copy of this
        // object, including one rebuilt from a parcel.
        return MessageDeleteUseCase().execute(messageId)
    }

    /**
     * Indicates whether the logged-in user flagged the message or not.
     * @return true if the user flagged the message, false otherwise
     */
    override fun isFlaggedByMe(): Boolean {
        // This runs the lookup on the calling thread each time it is called rather than reading a
        // stored field.
        return IsMessageFlaggedByMeUseCase().execute(messageId)
    }

    override fun getMetadata(): JsonObject? {
        return metadata
    }

    override fun getMentionees(): List<AmityMentionee> {
        return mentionees
    }

    /**
     * Report a message for inappropriate content.
     */
    fun report(): AmityMessageFlagger {
        return AmityMessageFlagger(messageId)
    }

    /**
     * Add a reaction.
     */
    fun react(): AmityReactor {
        return AmityReactor(REFERENCE_TYPE, messageId)
    }

    /**
     * Get all reactions.
     */
    fun getReactions(): AmityMessageReactionQuery.Builder {
        return AmityMessageReactionQuery.Builder(messageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in CREATOR.createFromParcel must match this write order field for field;
        // adding, removing or reordering a write here without the same change there misreads every
        // later field.
        dest.writeString(messageId)
        dest.writeString(channelId)
        dest.writeString(userId)
        dest.writeString(parentId)
        dest.writeInt(channelSegment)
        dest.writeInt(childrenNumber)
        dest.writeSerializable(editedAt)
        // Booleans are stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeInt(readByCount)
        dest.writeInt(flagCount)
        tags.writeToParcel(dest, 0)
        dest.writeStringList(myReactions)
        reactions.writeToParcel(dest, 0)
        dest.writeInt(reactionCount)
        // A 1/0 marker precedes the user so the reader knows whether an AmityUser follows; without
        // it a null user could not be told apart from the next field.
        if (user != null) {
            dest.writeInt(1)
            user.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The enum is stored by its constant name, not its apiKey, so renaming a DataType constant
        // makes previously written parcels fail in DataType.valueOf.
        dest.writeString(type.name)
        JsonObjectParceler.write(data, dest, flags)
        dest.writeString(syncState)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        JsonObjectParceler.write(metadata, dest, flags)
        // The list size is written first so createFromParcel can read exactly that many entries
        // back; an empty list writes only 0.
        dest.writeInt(mentionees.size)
        mentionees.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {

        /**
         * Reactions added through react() are always filed under the message reference type.
         */
        private val REFERENCE_TYPE = ReactionReferenceType.MESSAGE

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityMessage> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): AmityMessage {
                // Arguments are positional and follow the writeToParcel order exactly; the
                // non-null assertions assume the strings were written non-null, so a null
                // messageId, channelId, userId, type name or syncState in the parcel throws here.
                return AmityMessage(
                    `in`.readString()!!
                    , `in`.readString()!!
                    , `in`.readString()!!
                    , `in`.readString()
                    , `in`.readInt()
                    , `in`.readInt()
                    , `in`.readSerializable() as DateTime?
                    , `in`.readInt() != 0
                    , `in`.readInt()
                    , `in`.readInt()
                    , AmityTags.CREATOR.createFromParcel(`in`)
                    , `in`.createStringArrayList()!!
                    , AmityReactionMap.CREATOR.createFromParcel(`in`)
                    , `in`.readInt()
                    , if (`in`.readInt() != 0) AmityUser.CREATOR.createFromParcel(`in`) else null
                    , DataType.valueOf(`in`.readString()!!)
                    , JsonObjectParceler.create(`in`)
                    , `in`.readString()!!
                    , `in`.readSerializable() as DateTime
                    , `in`.readSerializable() as DateTime
                    , JsonObjectParceler.create(`in`)
                    , `in`.readInt().let { size -> ArrayList<AmityMentionee?>(size).apply { repeat(size) { add(`in`.readParcelable<AmityMentionee>(AmityMessage::class.java.classLoader)) } } } as List<AmityMentionee>
                )
            }

            override fun newArray(size: Int): Array<AmityMessage?> {
                return arrayOfNulls(size)
            }
        }

    }

//region Message state
    /**
     * Indicates the different states of persist the message may be.
     */
    enum class State(val stateName: String) {

        /**
         * State indicating that the message is persisted in the database only and is being prepared to be uploaded.
         */
        CREATED("created"),

        /**
         * State indicating that the message is currently uploading in the background.
         */
        UPLOADING("uploading"),

        /**
         * State indicating that the message is syncing.
         */
        SYNCING("syncing"),

        /**
         * State indicating that the message was successfully uploaded and synced with the server.
         */
        SYNCED("synced"),

        /**
         * State indicating that the message failed.
         */
        FAILED("failed");

        companion object {

            fun enumOf(value: String): State {
                // Unknown or stale state names fall back to SYNCED instead of throwing, so a
                // message with an unrecognised syncState is reported as synced.
                return values().firstOrNull { it.stateName == value } ?: SYNCED
            }
        }
    }
//endregion

    //region Message type
    /**
     * Indicates the message's data type.
     */
    enum class DataType(val apiKey: String) {

        /**
         * Data type indicating that the message data is [Data.TEXT].
         */
        TEXT("text"),

        /**
         * Data type indicating that the message data is [Data.IMAGE].
         */
        IMAGE("image"),

        /**
         * Data type indicating that the message data is [Data.FILE].
         */
        FILE("file"),

        /**
         * Data type indicating that the message data is [Data.AUDIO].
         */
        AUDIO("audio"),

        /**
         * Data type indicating that the message is a custom message.
         */
        CUSTOM("custom");

        companion object {

            fun enumOf(value: String): DataType {
                // Unknown api keys fall back to CUSTOM, so new server-side types are still
                // readable as a raw JSON payload.
                return values().firstOrNull { it.apiKey == value } ?: CUSTOM
            }
        }
    }
//endregion

//region Message data
    /**
     * Represents the message data.
     */
    sealed class Data : Parcelable {

        /**
         * Message data of type TEXT.
         *
         * @property messageId the message id
         * @property text the text message
         */
        class TEXT internal constructor(
            val messageId: String
            , private val text: String? = ""
        ) : Data() {

            /**
             * Get the message's text.
             */
            fun getText(): String {
                // A null text, as can come from Gson or a parcel, is returned as an empty string.
                return text ?: ""
            }

            /**
             * Update the message text.
             */
            fun edit(): AmityTextMessageEditOption {
                return AmityTextMessageEditOption(messageId)
            }

            override fun equals(other: Any?): Boolean {
                // Equality covers messageId and text only, matching hashCode below so equal
                // instances hash the same.
                return other != null && other is TEXT && Objects.equal(other.messageId, messageId) && Objects.equal(other.text, text)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, text)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(messageId)
                dest.writeString(text)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TEXT> {
                    override fun createFromParcel(`in`: Parcel): TEXT {
                        return TEXT(`in`.readString()!!, `in`.readString())
                    }

                    override fun newArray(size: Int): Array<TEXT?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Message data of type IMAGE.
         *
         * @property messageId the message id
         * @property caption the caption
         * @property file the image file
         */
        class IMAGE internal constructor(
            val messageId: String
            , val caption: String?
            , private val file: FileProperties? = null
        ) : Data() {

            /**
             * Get the image file.
             */
            fun getImage(): AmityImage? {
                return file?.let { AmityImage(it) }
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is IMAGE && Objects.equal(other.messageId, messageId) && Objects.equal(other.caption, caption) && Objects.equal(other.file, file)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, caption, file)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(messageId)
                dest.writeString(caption)
                FilePropertiesParceler.write(file, dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<IMAGE> {
                    override fun createFromParcel(`in`: Parcel): IMAGE {
                        return IMAGE(`in`.readString()!!, `in`.readString(), FilePropertiesParceler.create(`in`))
                    }

                    override fun newArray(size: Int): Array<IMAGE?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Message data of type FILE.
         *
         * @property messageId the message id
         * @property caption the caption
         * @property properties the file properties
         */
        class FILE internal constructor(
            val messageId: String
            , val caption: String?
            , private val properties: FileProperties? = null
        ) : Data() {

            /**
             * Get the file.
             */
            val file: AmityFile?
                get() = properties?.let { AmityFile(it) }

            override fun equals(other: Any?): Boolean {
                return other != null && other is FILE && Objects.equal(other.messageId, messageId) && Objects.equal(other.caption, caption) && Objects.equal(other.properties, properties)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, caption, properties)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(messageId)
                dest.writeString(caption)
                FilePropertiesParceler.write(properties, dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<FILE> {
                    override fun createFromParcel(`in`: Parcel): FILE {
                        return FILE(`in`.readString()!!, `in`.readString(), FilePropertiesParceler.create(`in`))
                    }

                    override fun newArray(size: Int): Array<FILE?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Message data of type AUDIO.
         *
         * @property messageId the message id
         */
        class AUDIO internal constructor(
            val messageId: String
            , private val file: FileProperties? = null
        ) : Data() {

            /**
             * Get the audio file.
             */
            fun getAudio(): AmityAudio? {
                return file?.let { AmityAudio(it) }
            }

            override fun equals(other: Any?): Boolean {
                return other != null && other is AUDIO && Objects.equal(other.messageId, messageId) && Objects.equal(other.file, file)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, file)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(messageId)
                FilePropertiesParceler.write(file, dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AUDIO> {
                    override fun createFromParcel(`in`: Parcel): AUDIO {
                        return AUDIO(`in`.readString()!!, FilePropertiesParceler.create(`in`))
                    }

                    override fun newArray(size: Int): Array<AUDIO?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Message data of type CUSTOM.
         *
         * @property data the json payload containing data
         */
        class CUSTOM internal constructor(
            private val data: JsonObject
        ) : Data() {

            /**
             * Get the raw json payload.
             */
            val rawData: JsonObject
                get() = data

            /**
             * Get data for the message.
             */
            fun <T> getSerializedData(clazz: Class<T>): T {
                // Maps the raw payload onto the caller's class with the shared Gson instance;
                // fields absent from the JSON keep the class defaults.
                return EkoGson.get().fromJson(data, clazz)
            }

            /**
             * Get the message id.
             */
            val messageId: String
                get() = data["messageId"].asString

            /**
             * Update the message data.
             */
            fun edit(): AmityCustomTextMessageEditOption {
                return AmityCustomTextMessageEditOption(messageId)
            }

            override fun equals(other: Any?): Boolean {
                // Two CUSTOM values are equal when their JSON payloads are equal; messageId is not
                // compared separately because it lives inside the payload.
                return other != null && other is CUSTOM && Objects.equal(other.data, data)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(data)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                JsonObjectParceler.write(data, dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CUSTOM> {
                    override fun createFromParcel(`in`: Parcel): CUSTOM {
                        // The non-null assertion requires the parcel to hold a JSON object, which
                        // writeToParcel always provides because data is non-null.
                        return CUSTOM(JsonObjectParceler.create(`in`)!!)
                    }

                    override fun newArray(size: Int): Array<CUSTOM?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {

            internal fun from(dataType: DataType, data: JsonObject): Data {
                val messageId = data["messageId"]?.asString ?: ""
                // The caption defaults to an empty string when the key is missing, so IMAGE and
                // FILE built here never carry a null caption even though the field allows it.
                val caption = data["caption"]?.asString ?: ""

                return when (dataType) {
                    // TEXT is built by Gson straight from the JSON, so its fields are filled from
                    // the "messageId" and "text" keys by name rather than through the constructor
                    // defaults.
                    DataType.TEXT -> EkoGson.get().fromJson(
                        data,
                        TEXT::class.java
                    )
                    DataType.IMAGE -> IMAGE(messageId, caption, AmityFilePropertiesMapper().map(data))
                    DataType.FILE -> FILE(messageId, caption, AmityFilePropertiesMapper().map(data))
                    DataType.AUDIO -> AUDIO(messageId, AmityFilePropertiesMapper().map(data))
                    else -> CUSTOM(data)
                }
            }
        }
    }
//endregion
}
