/*
 * Drives a RecyclerView from a list of entities, choosing each row's layout and holder from the
 * renderer list by matching the item's class. New data goes through apply: the diff is computed on
 * an io thread, then the backing list is replaced and the updates dispatched on the main thread.
 * An item whose class has no renderer gets view type -1 and an empty placeholder row.
 */
package com.syvavia.common.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.CommonViewHolder
import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.extension.updateAll
import com.syvavia.common.view.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class CommonRecyclerAdapter<T : IdentifiableEntity>(private val renderers: List<CommonRecyclerRenderer>) : RecyclerView.Adapter<CommonRecyclerViewHolder>() {

    protected val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonRecyclerViewHolder {
        // -1 means no renderer matched the item's class (see getItemViewType); any other value
        // indexes into renderers.
        return if (viewType != -1) dynamicViewHolder(viewType, parent) else emptyViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        val entity = items[position]
        // Matching compares canonical class names, so only the exact class counts and a subclass
        // of a renderer's itemClass gets -1; if two renderers share a class, the first wins.
        return renderers
                .indexOfFirst { entity.javaClass.canonicalName == it.itemClass.canonicalName }
    }

    override fun onBindViewHolder(holder: CommonRecyclerViewHolder, position: Int) {
        holder.render(items[position])
    }

    fun apply(newItems: List<T>): Completable {
        return calculateDiff(newItems)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { diff -> applyChanges(newItems, diff) }
                .subscribeOn(Schedulers.io())
    }

    private fun applyChanges(newItems: List<T>, diff: DiffUtil.DiffResult): Completable {
        return Completable.fromCallable {
            // The list is replaced before dispatching so that notified positions refer to the new
            // items; this runs on the main thread chosen in apply.
            items.updateAll(newItems)
            diff.dispatchUpdatesTo(this)
        }
    }

    private fun calculateDiff(newItems: List<T>): Single<DiffUtil.DiffResult> {
        return Single.fromCallable { DiffUtil.calculateDiff(CommonRecyclerCallback(items, newItems)) }
                .subscribeOn(Schedulers.io())
    }

    private fun view(resource: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(resource, parent, false)
    }

    private fun dynamicViewHolder(viewType: Int, parent: ViewGroup): CommonRecyclerViewHolder {
        val renderer = renderers[viewType]
        return renderer.createHolder(view(renderer.resource, parent))
    }

    private fun emptyViewHolder(parent: ViewGroup): CommonRecyclerViewHolder {
        return CommonViewHolder(view(R.layout.item_empty, parent))
    }
}
