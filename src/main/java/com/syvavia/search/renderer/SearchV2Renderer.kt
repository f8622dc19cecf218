/*
 * Binds a SearchMessageData search hit to a result row: group avatar and workspace icon, group and
 * thread names, author-prefixed message text, time and archived label. The query string is split
 * into terms once at construction. A text view is highlighted when shouldHighlight accepts it,
 * which by default means its id is in the set a subclass returns from getHighlightTextViews.
 * setUpView must run before render, because it assigns the lateinit views and the highlight
 * colour. A click on the row container opens the hit's thread.
 */
package com.syvavia.search.renderer

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.syvavia.Models.GroupType
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.view.TextViews
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.search.model.SearchMessageData
import com.syvavia.util.Colors

open class SearchV2Renderer : BaseRenderer<SearchMessageData> {

    lateinit var groupImage: ImageView
    lateinit var groupIconImage: ImageView
    lateinit var groupName: TextView
    lateinit var threadName: TextView
    lateinit var messageData: TextView
    lateinit var time: TextView
    lateinit var groupImageLayout: View
    lateinit var archivedTextView: TextView
    lateinit var messageContainer: RelativeLayout

    /**
     * Empty when the no-argument constructor is used, so highlighting then has no terms to match.
     */
    private var highlightTerms: List<String> = emptyList()
    @ColorInt
    private var highlightColor: Int = 0
    private var textViewsToHighlight: Set<Int> = emptySet()

    constructor()

    /**
     * getHighlightTextViews is called while the object is still being constructed, so an override
     * must not read subclass properties that are not yet initialised.
     */
    constructor(hl: String) {
        highlightTerms = TextViews.splitOnWhitespace(hl)
        textViewsToHighlight = getHighlightTextViews()
    }

    protected open fun getHighlightTextViews(): Set<Int> = emptySet()
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View = inflater.inflate(R.layout.view_search_message_v2, parent, false)

    override fun setUpView(rootView: View) {
        super.setUpView(rootView)
        val context = rootView.context
        groupImage = rootView.findViewById(R.id.search_message_group_image_view)
        groupIconImage = rootView.findViewById(R.id.search_message_group_icon_image_view)
        groupName = rootView.findViewById(R.id.search_message_group_name_text_view)
        threadName = rootView.findViewById(R.id.search_message_thread_name_text_view)
        messageData = rootView.findViewById(R.id.search_message_data_text_view)
        time = rootView.findViewById(R.id.search_message_time_text_view)
        groupImageLayout = rootView.findViewById(R.id.search_message_group_layout)
        archivedTextView = rootView.findViewById(R.id.search_archived_textview)
        messageContainer = rootView.findViewById(R.id.search_message_container)
        highlightColor = ContextCompat.getColor(context, R.color.neutral_gray_1)
    }

    override fun render() {
        val ctx = context
        val content = content
        // content may be null; each field then falls back to an empty string, or to whatever
        // fromApiString returns for null.
        val groupType = GroupType.fromApiString(content?.groupType)
        val isGroupSearch = content?.resultType == "group"

        renderText(groupName, content?.groupName ?: "")
        renderText(threadName, content?.threadName ?: "")
        // This runs after renderText, so the thread name stays hidden for single-thread groups and
        // group hits even when it has text.
        if (groupType.isSingleThread || isGroupSearch) threadName.visibility = View.GONE
        renderMessageData(messageData, content)
        time.text = content?.let { DateFormatter.HomeViewDateFormat(it.messageLastActivity) } ?: ""
        // A last-activity value of 0L hides the label instead of showing a date formatted from
        // zero.
        time.visibility = if (isGroupSearch || content?.messageLastActivity == 0L) View.GONE else View.VISIBLE

        groupImage.background = CustomNetworkAssetCreator.GenerateRectDrawable(Colors.theme(), R.dimen.group_avatar_corner_radius)
        Colorizer.apply(ColorType.THEME_COLOR)
                .toBackgroundColorFilter()
                .on(groupIconImage)
        // The tinted icon appears only for workspace group types and sits over the theme-coloured
        // rounded background set above.
        groupIconImage.visibility = if (GroupType.WORKSPACE_GROUP_TYPES.contains(groupType)) View.VISIBLE else View.GONE

        // With no picture URL, any earlier load is cleared and the placeholder icon is shown over
        // the generated background.
        content?.groupPicture?.let {
            GlideUtil.load(ctx, it)
                    .placeholder(groupType.profileIconResId)
                    .error(groupType.profileIconResId)
                    .into(groupImage)
        } ?: run {
            Glide.with(groupImage).clear(groupImage)
            groupImage.setImageResource(groupType.profileIconResId)
        }
        archivedTextView.visibility = if (content?.isArchived == true) View.VISIBLE else View.GONE
    }

    /**
     * A highlighted view is always shown, even with blank text. Otherwise blank text hides the
     * view, and any other text is set plainly and shown.
     */
    private fun renderText(tv: TextView, text: String) {
        if (shouldHighlight(tv, text)) {
            TextViews.setTextAndHighlightFirstMatch(tv, text, highlightColor, highlightTerms)
            tv.visibility = View.VISIBLE
        } else {
            if (text.isBlank()) tv.visibility = View.GONE
            else {
                tv.text = text
                tv.visibility = View.VISIBLE
            }
        }
    }

    protected open fun shouldHighlight(tv: TextView, @Suppress("UNUSED_PARAMETER") text: String): Boolean = textViewsToHighlight.contains(tv.id)

    /**
     * Builds "author: message" text, for example author "A" and message "hi" give "A: hi", while
     * an empty author gives just "hi". Only the message part can be highlighted, never the author
     * prefix. The view's visibility is left untouched.
     */
    open fun renderMessageData(tv: TextView, data: SearchMessageData?) {
        val author = data?.messageAuthor ?: ""
        val messageData = data?.messageData ?: ""
        val authorLen = author.length
        val postAuthorPadding = if (authorLen > 0) ": " else ""

        val dataToSet = if (shouldHighlight(tv, messageData)) {
            val highlighted = TextViews.highlightFirstMatch(messageData, highlightColor, highlightTerms)
            TextUtils.concat(author, postAuthorPadding, highlighted)
        } else {
            TextUtils.concat(author, postAuthorPadding, messageData)
        }

        tv.text = dataToSet
    }

    /**
     * Bound to the row container; it opens the thread screen for the hit's group type, passing the
     * thread, group, message segment and message ids. Nothing happens when no content is bound.
     */
    @OnClick(R.id.search_message_container)
    open fun onMessageClick() {
        val content = content ?: return
        val ctx = context
        val defaultGroupType = GroupType.fromApiString(content.groupType)

        ctx.startActivity(OpenThreadIntent(ctx, defaultGroupType)
                .withThreadId(content.threadId)
                .withGroupId(content.groupId)
                .withMessageSegment(content.messageThreadSegment)
                .withMessageId(content.messageId)
        )
    }
}
