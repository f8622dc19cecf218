/*
 * Fills a list from five position-aligned lists and lays a badge map keyed by feature id on top of
 * them. Each row's icon is tinted with its own colour or the theme colour.
 * addOnBadgeChangeListener merges four stored counts and subscribes to the host's check-in stream.
 * Each update reaches setBadge, which stores the count and redraws only the matching row;
 * onBindViewHolder then reads the map. removeOnBadgeChangeListener ends the merged stream, and add
 * calls it first, so the merged stream never runs twice.
 */
package com.syvavia.feature.authorized.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.colorizer.Colorizer
import com.syvavia.config.EkoFeature
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.databinding.ViewMoreItemV2Binding
import com.syvavia.feature.authorized.more.model.TabFunctionType
import com.syvavia.util.Colors

import io.reactivex.functions.Consumer

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The More screen's feature rows (MoreFragmentV2): icon, title and unread badge of each feature.
 * The lists are index-aligned; a client menu row brings its own icon and colour, any other row
 * takes its feature's icon (TabFunctionType). Badges follow the stored task, form, card and
 * workflow counts and the check-in unread state while the listener is added.
 */
class MoreItemV2Adapter(
    private val context: Context,
    private val titles: List<String>,
    private val featureIds: List<String>,
    private val iconIds: List<Int>,
    private val iconColors: List<String>,
    private val clickListener: MoreItemClickListener,
    private val listener: Listener
) : RecyclerView.Adapter<MoreItemV2Adapter.ViewHolder>() {

    interface MoreItemClickListener {
        fun onItemClicked(title: String, featureId: String)
    }

    interface Listener {
        fun subscribeToCheckIOUnread(consumer: Consumer<Boolean>)
    }

    /**
     * Holds the last count per feature id. Ids missing from featureIds are stored but never drawn.
     */
    private val badges = mutableMapOf<String, Int>()
    private var badgeSubscription: Subscription? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewMoreItemV2Binding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val featureId = featureIds[position]
        val binding = holder.binding
        binding.name.text = titles[position]
        // A short list or a stored 0 both mean no icon of its own. For example, position 5 with
        // only 3 icon ids falls back to the feature's default drawable.
        val iconId = iconIds.getOrElse(position) { 0 }
        binding.icon.setImageResource(if (iconId != 0) iconId else TabFunctionType.getIconDrawableId(featureId))
        // A missing entry reads as empty, which selects the theme colour. A non-empty string goes
        // to Colors.toColor, with the theme colour as the second argument.
        val color = iconColors.getOrElse(position) { "" }
        Colorizer.apply(if (color.isEmpty()) Colors.theme() else Colors.toColor(color, Colors.theme()))
            .toColorFilter()
            .on(binding.icon)
        val badge = badges[featureId] ?: 0
        // Counts of 0 or below hide the badge; a count of 3 shows "3".
        binding.unreadCount.visibility = if (badge > 0) View.VISIBLE else View.GONE
        binding.unreadCount.text = badge.toString()
        binding.cardview.setOnClickListener { clickListener.onItemClicked(titles[position], featureId) }
    }

    override fun getItemCount(): Int = featureIds.size

    /** Shows the badges and keeps them current until removeOnBadgeChangeListener. */
    fun addOnBadgeChangeListener() {
        removeOnBadgeChangeListener()
        // The counts are delivered on the main thread because setBadge changes the adapter. The
        // empty error handler lets a failure end the stream without a message.
        badgeSubscription = Observable.merge(
            badgeOf(EkoFeature.TASK, EkoSharedPreferences.taskBadgeCount().asObservable()),
            badgeOf(EkoFeature.FORM, EkoSharedPreferences.formBadgeCount().asObservable()),
            badgeOf(EkoFeature.CARD, EkoSharedPreferences.cardBadgeCount().asObservable()),
            badgeOf(EkoFeature.WORKFLOW, EkoSharedPreferences.workflowBadgeCount().asObservable())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (featureId, count) -> setBadge(featureId, count) }, { })
        // The check-in boolean becomes a badge of 1 when unread and 0 otherwise.
        listener.subscribeToCheckIOUnread(Consumer { unread -> setBadge(EkoFeature.CHECK_IN.id, if (unread) 1 else 0) })
    }

    fun removeOnBadgeChangeListener() {
        badgeSubscription?.unsubscribe()
        badgeSubscription = null
    }

    /**
     * A null stored count becomes 0, which hides that badge.
     */
    private fun badgeOf(feature: EkoFeature, counts: Observable<Int>): Observable<Pair<String, Int>> =
        counts.map { feature.id to (it ?: 0) }

    private fun setBadge(featureId: String, count: Int) {
        badges[featureId] = count
        // indexOf finds the first row with this id. With featureIds [task, form], a count of 3 for
        // form redraws only position 1; an unlisted id redraws nothing.
        val position = featureIds.indexOf(featureId)
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    class ViewHolder(val binding: ViewMoreItemV2Binding) : RecyclerView.ViewHolder(binding.root)
}
