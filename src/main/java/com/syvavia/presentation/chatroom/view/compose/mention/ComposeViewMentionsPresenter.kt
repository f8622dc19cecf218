/*
 * Drives @-mentions in the compose bar's text field. attachToView stores the group id and size
 * flag and registers this object as the field's query receiver. Each query starting with "@"
 * records the current text, prepares a static "all" suggestion and starts an async user lookup;
 * its result returns through onReceiveSuggestionsResult. That callback shows both lists only if
 * the text is unchanged since the query. fromMessage later turns the spans in the finished text
 * into Mention records.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

import com.syvavia.Models.UserDB
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.ChatConfig
import com.syvavia.domain.user.UserMentionsGetUseCase
import com.syvavia.eko.R
import com.syvavia.presentation.chatroom.view.compose.ComposeView
import com.syvavia.presentation.chatroom.view.compose.ComposeViewMentionsListener
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequestCreator
import com.syvavia.thread_.view.Indices
import com.syvavia.thread_.view.Mention
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken

import io.reactivex.disposables.Disposable
import io.realm.RealmList

import timber.log.Timber

class ComposeViewMentionsPresenter(val composeView: ComposeView) : ComposeViewMentionsListener {

    /**
     * Built once from the view's context and applied to the field on each attach.
     */
    private val spanConfig: MentionSpanConfig = ComposeViewMentionsSpanConfigBuilder.build(composeView.context)

    private var disposable: Disposable? = null
    private var gid: String = ""
    private var isLargeGroup: Boolean = false

    /**
     * Snapshot of the compose text at query time, compared with the current text when user results
     * arrive.
     */
    private var lastSentMentionQuery: String = ""
    /**
     * Held until the user results arrive so both lists are shown together.
     */
    private var generalMentionSuggestionsResult: SuggestionsResult? = null

    override fun attachToView(gid: String, isLargeGroup: Boolean) {

        this.gid = gid
        this.isLargeGroup = isLargeGroup

        composeView.messageEditText.setQueryTokenReceiver(this)
        composeView.messageEditText.setMentionSpanConfig(spanConfig)
    }

    override fun detachFromView() {

        // Clearing the receiver stops new queries, and disposing the lookup means its subscriber
        // is no longer called.
        composeView.messageEditText.setQueryTokenReceiver(null)
        disposable?.dispose()
    }

    /**
     * Tokens without a leading "@" start no lookup. The returned bucket name matches the one the
     * observer reports results under.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {

        val mentionsQuery = queryToken.tokenString

        if (mentionsQuery.startsWith("@")) {
            lastSentMentionQuery = composeView.composeText.toString()
            // General mentions
            generalMentionSuggestionsResult = SuggestionsResult(queryToken, getGeneralMention())
            // User profile mentions
            val request = MentionsRequestCreator.create(queryToken, gid, 10)
            // Errors are only logged, so a failed lookup delivers no user suggestions.
            disposable = UserMentionsGetUseCase.execute(request)
                .subscribe(ComposeViewMentionsRequestObserver(this, queryToken)) { e ->
                    Timber.e("Fail to get mentions with exception: $e")
                }
        }
        return mutableListOf(ComposeViewMentionsProperties.NAME)
    }

    /**
     * Returns a single "all" entry. Normal groups get the enabled variant. Large groups get a
     * disabled variant whose description is formatted with the configured maximum member count.
     */
    private fun getGeneralMention(): List<GeneralMentionsData> {

        val config = EkoConfig().getFeatureConfig(EkoFeature.HOME, ChatConfig::class.java)
        val maxMemberCountAllowMentionAll = config.maxMemberCountAllowMentionAll

        val generalMentionsData = with(composeView.context) {
            GeneralMentionsData(
                R.drawable.amity_ic_all_mention,
                getString(R.string.general_mention_all),
                getString(
                    R.string.general_mention_all_description
                )
            )
        }

        val generalMentionsData2 = with(composeView.context) {
            GeneralMentionsData(
                R.drawable.amity_ic_all_mention_disable,
                getString(R.string.general_mention_all),
                String.format(
                    getString(R.string.general_mention_all_description_disable),
                    maxMemberCountAllowMentionAll
                )
            )
        }

        return if (isLargeGroup) {
            listOf(generalMentionsData2)
        } else {
            listOf(generalMentionsData)
        }
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        if (lastSentMentionQuery == composeView.composeText.toString()) {
            composeView.showMentions(isLargeGroup, generalMentionSuggestionsResult, result)
        } else {
            composeView.hideMentions()
        }
    }

    /**
     * Checks each character position for a span starting there, and the visited list makes each
     * span yield one Mention. User spans record the id and names, and the "all" span records the
     * group id. For example, a span at 3 with length 5 gives Indices(3, 5). Other span types are
     * skipped.
     */
    fun fromMessage(): RealmList<Mention> {
        val visitedMentionSpans = mutableListOf<MentionSpan>()
        val mentionSpanList = RealmList<Mention>()

        for (index in 0 until composeView.messageEditText.mentionsText.length) {
            val mentionSpan = composeView.messageEditText.mentionsText.getMentionSpanStartingAt(index)
            if (mentionSpan != null && !visitedMentionSpans.contains(mentionSpan)) {
                visitedMentionSpans.add(mentionSpan)

                when (mentionSpan.mention) {
                    is UserDB -> {
                        val userDB = mentionSpan.mention as UserDB
                        val mentionIndices = Indices(index, userDB.spanLength)
                        mentionSpanList.add(Mention(userDB._id, userDB.firstname, userDB.lastname, mentionIndices))
                    }
                    is GeneralMentionsData -> {
                        val mentionType = mentionSpan.mention as GeneralMentionsData
                        val mentionIndices = Indices(index, mentionType.getSpanLength())
                        mentionSpanList.add(Mention(gid, mentionIndices))
                    }
                }
            }
        }
        return mentionSpanList
    }
}
