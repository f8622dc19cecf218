/*
 * Shows a card's due date, priority and last-activity row, kept current from a Realm card stream
 * and two permission checks. After construction, init(cardId) subscribes to the card lookup. Each
 * emitted CardDB is cached in cardDB and passed to the due date/priority and last-update
 * renderers, for as long as the view's lifecycle lasts. init also starts connection-state
 * observation: reconnecting shows the last-update row again from the cached card, and
 * disconnecting hides it. Taps on the two cancel icons go to onCardMiscClickListener, and do
 * nothing while it is null.
 */
package com.syvavia.card.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import butterknife.ButterKnife
import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.CardPriority
import com.syvavia.cards.domain.permission.CardPermissionUC
import com.syvavia.cards.model.permission.model.Action
import com.syvavia.cards.model.permission.model.Possession
import com.syvavia.cards.model.permission.model.Resource
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.view.BaseCustomView
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.DateFormatterV2
import com.syvavia.realm.CardDBGetter
import com.syvavia.recents.adapter.ConnectionStatePresenter
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_card_misc.view.*
import org.joda.time.DateTime
import org.joda.time.Instant

class CardMiscView : BaseCustomView, ConnectionStatePresenter {

    interface OnCardMiscClickListener {
        fun onClearDueDateClick()
        fun onClearPriorityClick()
    }

    var onCardMiscClickListener: OnCardMiscClickListener? = null
    /**
     * Latest card emitted by the subscription; showLastUpdateView does nothing while it is still
     * null, i.e. before the first emission.
     */
    var cardDB: CardDB? = null

    private val cardPermission = CardPermissionUC()

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    /**
     * Every constructor calls this, so the layout and both cancel-icon click handlers exist before
     * init is called.
     */
    private fun inflateView() {
        inflate(context, R.layout.view_card_misc, this)
        ButterKnife.bind(this)

        // Both the due date and the priority clear icons are wired here.
        card_due_date_cancel_icon.setOnClickListener { onCardMiscClickListener?.onClearDueDateClick() }
        card_priority_cancel_icon.setOnClickListener { onCardMiscClickListener?.onClearPriorityClick() }
    }

    /**
     * Nothing is rendered until this runs, and each call opens another card subscription.
     */
    fun init(cardId: String) {
        subscribeCard(cardId)
        observeConnectionStateChanges()
    }

    /**
     * Requires the view's context to be a BaseActivity; any other context makes this cast throw.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = (context as BaseActivity<*>).lifecycleOwner

    /**
     * A new controller is built on every read of this property.
     */
    override val connectionStateListener: ConnectionStateController
        get() = ConnectionStateController(this)

    override fun onReconnected() {
        super.onReconnected()
        showLastUpdateView()
    }

    override fun onDisconnected() {
        super.onDisconnected()
        hideLastUpdateView()
    }

    /**
     * The emptiness check runs right away against the cached card, but the visibility change is
     * posted to the container's queue, so it is applied on the UI thread.
     */
    fun showLastUpdateView() {
        cardDB?.let {
            val isVisible = !TextUtils.isEmpty(it.lastActivity)
            card_misc_last_updated_container.post { card_misc_last_updated_container.visibility = if (isVisible) View.VISIBLE else View.GONE }
        }
    }

    fun hideLastUpdateView() {
        card_misc_last_updated_container.post {
            card_misc_last_updated_container.visibility = View.GONE
        }
    }

    /**
     * untilLifecycleEnd(this) ends the Realm subscription with this view's lifecycle, so no
     * further emissions touch the views after it ends.
     */
    private fun subscribeCard(cardId: String) {

        CardDBGetter.with()._idEqualTo(cardId)
            .getAsync(RealmLogger.getInstance())
            .doOnNext {
                cardDB = it
                updateDueDatePriorityView(it)
                updateLastUpdateView(it)
            }
            .untilLifecycleEnd(this)
            .subscribe()

    }

    /**
     * An empty or null lastActivity hides the row and leaves the old text in place. Otherwise the
     * value goes through toReadableDate and is inserted into the card_last_updated_text string.
     */
    private fun updateLastUpdateView(cardDB: CardDB) {
        val isVisible = !TextUtils.isEmpty(cardDB.lastActivity)
        card_misc_last_updated_container.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            val lastUpdateTime = toReadableDate(cardDB.lastActivity)
            val txt = context.getString(R.string.card_last_updated_text, lastUpdateTime)
            card_misc_last_updated_textview.text = txt
        }
    }

    /**
     * The first render uses updatable=false and readable=true. So the cancel icons stay hidden and
     * the container is shown whenever there is a due date or priority, until both permission
     * results arrive.
     */
    private fun updateDueDatePriorityView(cardDB: CardDB) {
        //defaults until the permission checks complete
        var cardUpdatable = false
        var cardReadable = true

        //show the view right away with the defaults, then refresh once both permissions have arrived
        updateView(cardDB, cardUpdatable, cardReadable)

        // Both Singles are merged and take(2) completes after the second result, so doOnComplete
        // re-renders only once both flags are set. If either check fails, completion never fires
        // and the defaults remain.
        cardPermission.execute(cardDB._id, Resource.CARD, Action.UPDATE, Possession.OWN).doOnSuccess { cardUpdatable = it }
            .mergeWith(cardPermission.execute(cardDB._id, Resource.CARD, Action.READ, Possession.OWN).doOnSuccess { cardReadable = it })
            .take(2)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { updateView(cardDB, cardUpdatable, cardReadable) }
            .untilLifecycleEnd(rootView)
            .subscribe()
    }

    private fun updateView(
        cardDB: CardDB,
        cardUpdatable: Boolean,
        cardReadable: Boolean
    ) {
        val hasDueDate = !TextUtils.isEmpty(cardDB.dueDate)
        // Both null and the NONE api value count as having no priority.
        val isPriorityNone =
            cardDB.priority == null || cardDB.priority == CardPriority.NONE.apiInteger
        // For example, an empty due date with priority NONE hides the container, and so does a set
        // due date when cardReadable is false.
        card_misc_container.visibility =
            if ((!hasDueDate && isPriorityNone) || !cardReadable) View.GONE else View.VISIBLE
        updatePriorityView(cardDB.priority, cardUpdatable)
        updateDueDateView(if (hasDueDate) cardDB.dueDate else "", cardUpdatable)
    }

    /**
     * Only positive values are drawn. Zero or a negative value hides the priority chip. The
     * background tint uses the priority colour at alpha 90 of 255 (about 35%), while the text and
     * icon use it fully opaque.
     */
    private fun updatePriorityView(priorityInt: Int, editable: Boolean) {
        if (priorityInt > 0) {
            val priority = CardPriority.fromApiInteger(priorityInt)
            val color = context.resources.getColor(priority.statusColorRes)

            card_priority_text.setText(priority.shortTitleStringRes)
            card_priority_container.visibility = View.VISIBLE
            card_priority_cancel_icon.visibility = if (editable) View.VISIBLE else View.GONE
            card_priority_view.background.colorFilter =
                ColorFilters.CustomeColorInt(
                    ColorUtils.setAlphaComponent(
                        color,
                        90
                    )
                )
            Colorizer.apply(color).toTextColor().on(card_priority_text)
            Colorizer.apply(color).toColorFilter().on(card_priority_icon)
        } else {
            card_priority_container.visibility = View.GONE
        }

    }

    /**
     * The string must be parseable by Instant.parse. The card counts as overdue once the current
     * time is past that instant, and overdue switches the text, background and icon to the overdue
     * colours. An empty string hides the due-date chip.
     */
    private fun updateDueDateView(dueDateLong: String, editable: Boolean) {
        if (!TextUtils.isEmpty(dueDateLong)) {
            val dueDate = DateTime(Instant.parse(dueDateLong))
            val readableDate = toReadableDate(dueDateLong)

            val overDue = DateTime.now().isAfter(dueDate)
            val txtColor =
                if (overDue) R.color.card_overdue_text_color else R.color.primary_text
            val bgColor = if (overDue) R.color.card_overdue_background_color else R.color.card_hastag_background_color
            val iconColor =
                if (!overDue) R.color.bubble_title else R.color.card_overdue_text_color
            card_due_date_view.visibility = View.VISIBLE
            card_due_date_cancel_icon.visibility = if (editable) View.VISIBLE else View.GONE
            card_due_date_text.text = readableDate
            card_due_date_text.setTextColor(context.resources.getColor(txtColor))
            Colorizer.apply(context.resources.getColor(bgColor)).toBackgroundColorFilter()
                .on(card_due_date_bg_view)
            Colorizer.apply(context.resources.getColor(iconColor)).toColorFilter()
                .on(card_due_date_icon)
        } else {
            card_due_date_view.visibility = View.GONE
        }
    }

    /**
     * Converts an ISO-8601 instant string to epoch millis for the short date-time formatter. A
     * malformed string makes Instant.parse throw.
     */
    private fun toReadableDate(date: String): String {
        val dateMillis = Instant.parse(date).millis
        return DateFormatterV2.DATE_TIME_SHORT.format(dateMillis)
    }
}
