/*
 * Holds a poll: its author, question, answers, answer type, status, close time, and deleted and
 * voted flags, keyed by pollId. Answer type and status are stored as apiKey strings taken from the
 * AmityPoll enums, not as enum values. Equality, hashing and the debug string each cover all nine
 * fields. TABLE_NAME names the storage table.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId
import org.joda.time.DateTime

class PollEntity : EkoObject() {

    override val id: String
        get() = pollId


    /**
     * Defaults to a new ObjectId hex string and backs id.
     */
    var pollId: String = ObjectId().toHexString()

    var userId: String = ""

    var question: String = ""

    var answers: List<AmityPollAnswer> = emptyList()

    /**
     * Holds the UNKNOWN type's apiKey until a real value is assigned; status below follows the
     * same pattern.
     */
    var answerType: String = AmityPoll.AnswerType.UNKNOWN.apiKey

    var status: String = AmityPoll.Status.UNKNOWN.apiKey

    /**
     * Defaults to the moment of construction, so it is never null. Because equals compares it, two
     * otherwise identical fresh entities built at different instants compare unequal.
     */
    var closedAt: DateTime = DateTime.now()

    var isDeleted = false

    var isVoted = false

    /**
     * Compares all nine fields, answers by list equality, so a changed vote count or answer order
     * makes two polls unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other === this) return true

        val rhs = other as? PollEntity ?: return false

        return Objects.equal(pollId, rhs.pollId)
                && Objects.equal(userId, rhs.userId)
                && Objects.equal(question, rhs.question)
                && Objects.equal(answers, rhs.answers)
                && Objects.equal(answerType, rhs.answerType)
                && Objects.equal(status, rhs.status)
                && Objects.equal(closedAt, rhs.closedAt)
                && Objects.equal(isDeleted, rhs.isDeleted)
                && Objects.equal(isVoted, rhs.isVoted)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                pollId,
                userId,
                question,
                answers,
                answerType,
                status,
                closedAt,
                isDeleted,
                isVoted
        )
    }

    /**
     * Adds the fields only when a helper is given, then lets the superclass build the string.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("pollId", pollId)
            toStringHelper.add("userId", userId)
            toStringHelper.add("question", question)
            toStringHelper.add("answers", answers)
            toStringHelper.add("answerType", answerType)
            toStringHelper.add("status", status)
            toStringHelper.add("closedAt", closedAt)
            toStringHelper.add("isDeleted", isDeleted)
            toStringHelper.add("isVoted", isVoted)
        }

        return super.internalToString(toStringHelper)
    }

    companion object {
        const val TABLE_NAME = "poll"
    }
}
