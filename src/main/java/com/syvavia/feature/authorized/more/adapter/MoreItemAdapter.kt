/*
 * Draws a grid from three position-aligned lists and lays a badge map keyed by feature id on top
 * of them. Every badge update goes through setBadge, which stores the count and redraws only that
 * feature's tile. Binding reads the map, so a count that arrives before its tile is bound still
 * shows once the tile appears.
 */
package com.syvavia.feature.authorized.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.config.EkoFeature
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.databinding.ViewMoreItemBinding

import io.reactivex.functions.Consumer

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The older More screen's grid of feature tiles (MoreFragment): icon, title and unread badge of
 * each feature; the lists are index-aligned. Badges follow the stored task, form, card and
 * workflow counts and the check-in unread state while the listener is added.
 */
class MoreItemAdapter(
    private val context: Context,
    private val titles: List<String>,
    private val featureIds: List<String>,
    private val icons: List<Int>,
    private val clickListener: MoreItemClickListener,
    private val listener: Listener
) : RecyclerView.Adapter<MoreItemAdapter.ViewHolder>() {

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
        return ViewHolder(ViewMoreItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val featureId = featureIds[position]
        val binding = holder.binding
        binding.name.text = titles[position]
        // No icon is set when the list has no entry at this position or holds 0.
        icons.getOrNull(position)?.takeIf { it != 0 }?.let { binding.icon.setImageResource(it) }
        val badge = badges[featureId] ?: 0
        // Counts of 0 or below hide the badge; a count of 3 shows "3".
        binding.unreadCount.visibility = if (badge > 0) View.VISIBLE else View.GONE
        binding.unreadCount.text = badge.toString()
        binding.cardview.setOnClickListener { clickListener.onItemClicked(titles[position], featureId) }
    }

    override fun getItemCount(): Int = featureIds.size

    /** Shows the badges and keeps them current until removeOnBadgeChangeListener. */
    fun addOnBadgeChangeListener() {
        // Ending any earlier subscription first means that calling add twice leaves one count
        // stream running, not two.
        removeOnBadgeChangeListener()
        // The four counts are merged into (feature id, count) pairs and delivered on the main
        // thread, because setBadge changes the adapter. The empty error handler lets a failure end
        // the stream without a message.
        badgeSubscription = Observable.merge(
            badgeOf(EkoFeature.TASK, EkoSharedPreferences.taskBadgeCount().asObservable()),
            badgeOf(EkoFeature.FORM, EkoSharedPreferences.formBadgeCount().asObservable()),
            badgeOf(EkoFeature.CARD, EkoSharedPreferences.cardBadgeCount().asObservable()),
            badgeOf(EkoFeature.WORKFLOW, EkoSharedPreferences.workflowBadgeCount().asObservable())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (featureId, count) -> setBadge(featureId, count) }, { })
        // The check-in state is a boolean, so it becomes a badge of 1 when unread and 0 otherwise.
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
        // indexOf finds the first tile with this id. With featureIds [task, form], a count of 3
        // for form redraws only position 1; an unlisted id redraws nothing.
        val position = featureIds.indexOf(featureId)
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    class ViewHolder(val binding: ViewMoreItemBinding) : RecyclerView.ViewHolder(binding.root)
}
