/*
 * Shows chat-list banners in a horizontal RecyclerView that pages one banner at a time. The layout
 * manager, adapter, item decoration and snap helper are created on the first bind and reused after
 * that. Each bind cancels the previous timers and scroll listener, then shows the banners that
 * pass shouldBeVisible. After a 50 ms delay it scrolls to position 1 and installs a listener that
 * loops the list at its ends and advances one banner after each 6-second idle period. Dismissing a
 * banner rewrites the stored ChatListBannerData without it.
 */
package com.syvavia.messaging.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ViewHolderChatListItemBannerBinding
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.renderer.banner.BannerItemDecoration
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerAdapterV2
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.TimeUnit

class BannerViewHolder(context: Context) : ChatViewHolder<ChatListItem, ViewHolderChatListItemBannerBinding>(context, R.layout.view_holder_chat_list_item_banner) {

    override fun generateViewBinding(): ViewHolderChatListItemBannerBinding {
        return ViewHolderChatListItemBannerBinding.bind(itemView)
    }

    var layoutManager: LinearLayoutManager? = null
    var adapter: ChatListBannerAdapterV2? = null
    var disposable: Disposable? = null
    private var scrollListener: OnScrollListener? = null
    /**
     * Set in onBind. removeBannerFromStorage reads it, so a dismiss depends on a bind having run
     * first.
     */
    lateinit var content: ChatListBannerData

    override fun onBind(item: ChatListItem) {
        super.onBind(item)
        // The item must be a ChatListBannerData, or the cast throws.
        content = item as ChatListBannerData
        renderContent(content)
    }

    private fun renderContent(content: ChatListBannerData) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            viewBinding.listBanners.layoutManager = layoutManager
        }

        if (adapter == null) {
            val onItemListener = object : ChatListBannerAdapterV2.OnItemListener {
                override fun onDismiss(item: ChatListBanner) {
                    removeBannerFromStorage(item)
                            .observeOn(AndroidSchedulers.mainThread())
                            .untilLifecycleEnd(viewBinding.listBanners, javaClass.simpleName)
                            .subscribe(BaseCompletableObserver())
                }
            }
            adapter = ChatListBannerAdapterV2(onItemListener)
            viewBinding.listBanners.adapter = adapter
            // This decoration is added only when the adapter is first created, so it is never
            // stacked on later binds.
            viewBinding.listBanners.addItemDecoration(BannerItemDecoration(viewBinding.listBanners.context))
        }

        // PagerSnapHelper throws IllegalStateException if a fling listener is already set, so a
        // null check stands in for "not attached yet".
        if (viewBinding.listBanners.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(viewBinding.listBanners)
        }

        // The old timers would otherwise fire on this view after it is recycled and scroll it with
        // stale item counts.
        disposable?.dispose()
        scrollListener?.disposable?.dispose()
        scrollListener = null
        viewBinding.listBanners.clearOnScrollListeners()

        if (content.shouldBeAdded()) {
            viewBinding.listBannersContainer.visibility = View.VISIBLE

            // When shouldBeAdded is true, banner is expected to be non-null; the !! throws if it
            // is not.
            val list = content.banner!!
            val displayingData = filterDisplayingData(list.toMutableList())
            adapter?.setData(displayingData)
            adapter?.notifyDataSetChanged()

            scrollToFirstPosition()
        } else {
            viewBinding.listBannersContainer.visibility = View.GONE
        }
    }

    private fun scrollToFirstPosition() {
        disposable = Completable.timer(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The item count is captured here, so later adapter changes are not seen until
                    // the next bind. Scroll events from before this point are not observed.
                    val listener = OnScrollListener(adapter!!.itemCount, layoutManager!!)
                    scrollListener = listener
                    viewBinding.listBanners.addOnScrollListener(listener)
                    viewBinding.listBanners.smoothScrollToPosition(1)
                }, ErrorConsumer())
    }

    private fun filterDisplayingData(data: List<ChatListBanner>): List<ChatListBanner> {
        return data.filter { it.shouldBeVisible() }
    }

    private fun removeBannerFromStorage(item: ChatListBanner): Completable {
        // Inside the transaction, the in-memory banners are copied into a RealmList, and the first
        // one whose _id matches the dismissed item is removed. The stored object is then replaced.
        return EkoRealmTransaction.executeAsCompletable { realm ->
            content.banner?.toMutableList()?.let { banners ->
                val list = RealmList<ChatListBanner>()
                list.addAll(banners)

                for (banner in list) {
                    if (banner._id == item._id) {
                        list.remove(banner)
                        // Only the first match is removed. If nothing matches, the list is
                        // rewritten unchanged.
                        break
                    }
                }

                // If nothing is stored yet, the completable finishes without writing anything.
                val old = realm.where(ChatListBannerData::class.java).findFirst()
                        ?: return@executeAsCompletable
                val copy = realm.copyFromRealm(old) ?: return@executeAsCompletable
                copy.banner?.clear()
                copy.banner = list

                // All ChatListBannerData rows are deleted before the copy is inserted, which
                // leaves exactly one stored.
                realm.delete(ChatListBannerData::class.java)
                realm.insertOrUpdate(copy)
            }
        }.subscribeOn(Schedulers.io())
    }

    inner class OnScrollListener(val itemCount: Int, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        var disposable: Disposable? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // With zero or one item there is nothing to loop or advance.
            if (itemCount <= 1) {
                return
            }

            // Every scroll event restarts the timer, so an automatic advance happens only after 6
            // seconds with no scrolling.
            autoScrollToNextItem(recyclerView)

            // Wrap around when reaching either end to loop the banners
            val positionVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            // Example with 5 items: reaching position 0 jumps to 3, and reaching position 4 jumps
            // to 1. Positions 0 and itemCount-1 are therefore only passed through.
            if (positionVisible == 0) {
                recyclerView.scrollToPosition(itemCount - 2)
            } else if (positionVisible == itemCount - 1) {
                recyclerView.scrollToPosition(1)
            }
        }

        private fun autoScrollToNextItem(recyclerView: RecyclerView) {
            disposable?.dispose()
            disposable = Completable.timer(6, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // If no item is fully visible, the result is RecyclerView.NO_POSITION
                        // (-1), so the next position becomes 0.
                        val nearestCompletelVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        var nextVisiblePosition = nearestCompletelVisibleItemPosition + 1

                        // This bound uses the adapter's current count, not the captured one. The
                        // smooth scroll fires onScrolled, which in turn schedules the next advance
                        // and wraps at the ends.
                        if (nextVisiblePosition < adapter!!.itemCount) {
                            recyclerView.smoothScrollToPosition(nextVisiblePosition)
                        }
                    }, ErrorConsumer())
        }
    }
}
