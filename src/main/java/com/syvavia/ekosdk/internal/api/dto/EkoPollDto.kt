package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A poll as the server sends it: its question and answers, how it is answered, its state and
 * whether the current user voted.
 */
class EkoPollDto : EkoObjectDto() {
    @SerializedName("pollId") val pollId: String = ""
    @SerializedName("userId") val userId: String = ""
    @SerializedName("question") val question: String = ""
    @SerializedName("answers") val answers: List<AmityPollAnswer> = emptyList()
    @SerializedName("answerType") val answerType: String = ""
    @SerializedName("status") val status: String = ""
    @SerializedName("closedAt") val closedAt: DateTime = DateTime.now()
    @SerializedName("isDeleted") val isDeleted: Boolean = false
    @SerializedName("isVoted") val isVoted: Boolean = false
}
