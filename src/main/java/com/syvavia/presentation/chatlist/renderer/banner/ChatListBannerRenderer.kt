/*
 * Shows chat-list banners as a horizontal, page-snapping carousel, or hides the container when the
 * content says it should not be added. render sets up the layout manager, adapter, decoration and
 * snap helper on its first call and reuses them afterwards. Each render clears the scroll
 * listeners, publishes the visible banners to the bound model, and after a short delay attaches a
 * listener that auto-advances and wraps the carousel. Dismissing a banner rewrites the stored
 * banner data in Realm without it. inflate must run before render because binding is assigned
 * there.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ViewBannerListBinding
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

class ChatListBannerRenderer : BaseRenderer<ChatListBannerData>() {

    lateinit var binding: ViewBannerListBinding
    var disposable: Disposable? = null

    var adapter: ChatListBannerAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * The same instance is bound in inflate, so render updates bannerList in place rather than
     * replacing the model.
     */
    var model: ChatListBannerListModel = ChatListBannerListModel()

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_banner_list, parent, false)
        binding.model = model
        return binding.root
    }

    override fun render() {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
            layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
            binding.listBanners.layoutManager = layoutManager
        }

        if (adapter == null) {
            // The dismiss callback deletes the banner from storage only; the subscription is tied
            // to the list view's lifecycle.
            adapter = ChatListBannerAdapter(object : ChatListBannerAdapter.OnItemListener {
                override fun onDismiss(item: ChatListBanner) {
                    removeBannerFromStorage(item)
                        .observeOn(AndroidSchedulers.mainThread())
                        .untilLifecycleEnd(binding.listBanners, this::class.java.simpleName)
                        .subscribe(BaseCompletableObserver())
                }
            })
            binding.listBanners.adapter = adapter
            // The decoration is added only when the adapter is created, so repeated renders do not
            // stack decorations.
            binding.listBanners.addItemDecoration(BannerItemDecoration(binding.listBanners.context))
        }

        // PagerSnapHelper refuses to attach when a fling listener is already set, so this guard
        // keeps re-renders from attaching a second helper.
        if (binding.listBanners.onFlingListener == null)
            PagerSnapHelper().attachToRecyclerView(binding.listBanners)

        // Drops listeners left by earlier renders, so only the listener added after the next delay
        // drives auto-scrolling. Any other scroll listener on this list is removed as well.
        binding.listBanners.clearOnScrollListeners()

        if (content.shouldBeAdded()) {
            binding.listBannersContainer.visibility = View.VISIBLE

            val dataList = content.banner!!.toMutableList()
            val list = filterDisplayingData(dataList)
            model.bannerList.set(list)
            scrollToFirstPosition()
        } else {
            binding.listBannersContainer.visibility = View.GONE
        }
    }

    /**
     * The listener takes the adapter's item count at this moment and keeps it fixed. The scroll to
     * position 1 fires onScrolled, which starts the first auto-advance timer.
     */
    private fun scrollToFirstPosition() {
        // Short delay before attaching the scroll listener and scrolling to the first banner
        Completable.timer(50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.listBanners.addOnScrollListener(
                    OnScrollListener(
                        adapter!!.itemCount,
                        layoutManager!!
                    )
                )
                binding.listBanners.smoothScrollToPosition(1)
            }, ErrorConsumer())
    }

    /**
     * With itemCount 5, reaching item 0 jumps to item 3 and reaching item 4 jumps to item 1. The
     * jump makes the carousel appear to loop.
     */
    inner class OnScrollListener(
        val itemCount: Int,
        val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        var disposable: Disposable? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // If recycler view scrollable, then implement auto scroll to next item
            if (itemCount > 1) {
                autoScrollToNextItem(recyclerView)

                when (layoutManager.findLastCompletelyVisibleItemPosition()) {
                    0 -> recyclerView.scrollToPosition(itemCount - 2)
                    itemCount - 1 -> recyclerView.scrollToPosition(1)
                }
            }
        }

        private fun autoScrollToNextItem(recyclerView: RecyclerView) {
            // Every scroll event cancels the pending timer, so the carousel advances only after
            // six seconds without scrolling.
            disposable?.dispose()
            this.disposable = Completable.timer(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If no item is fully visible, the finder returns -1 and the next position
                    // becomes 0. The bound uses the live adapter count, not the captured
                    // itemCount.
                    val nextPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    if (nextPosition < adapter!!.itemCount)
                        recyclerView.smoothScrollToPosition(nextPosition)
                }, ErrorConsumer())
        }
    }

    /**
     * Filter displaying data, keeping only banners that should be visible
     *
     * @param data All banner data
     *
     * @return Displaying data
     */
    private fun filterDisplayingData(data: List<ChatListBanner>): List<ChatListBanner> {
        // Keeps the input order of the banners that pass shouldBeVisible.
        val result = mutableListOf<ChatListBanner>()
        for (item in data)
            if (item.shouldBeVisible()) result.add(item)

        return result
    }

    /**
     * Remove banner from DB
     *
     * @param bannerToRemove Banner should be removed from DB
     */
    private fun removeBannerFromStorage(bannerToRemove: ChatListBanner): Completable =
        EkoRealmTransaction.executeAsCompletable { realm ->
            content.banner
                ?.let { banner ->
                    // Create All banner list in storage
                    val banners = RealmList<ChatListBanner>().apply {
                        // An unmanaged RealmList built from the rendered content, not from the
                        // stored list.
                        addAll(banner.toMutableList())
                    }
                    // Remove banner item from all banner list
                    for (item in banners) {
                        // Banners are matched by _id, and only the first match is removed. If
                        // nothing matches, the data is still rewritten with the same banners.
                        if (item._id == bannerToRemove._id) {
                            banners.remove(item)
                            break
                        }
                    }

                    // Find banner data from DB
                    realm.where(ChatListBannerData::class.java).findFirst()
                        ?.let {
                            // Copy the stored banner data out of Realm
                            realm.copyFromRealm(it)?.also { data ->
                                // Replace the banner list in the copy with the remaining banners
                                data.banner?.clear()
                                // This works on a detached copy, so the list can be swapped
                                // freely. The stored rows are then deleted and the copy is
                                // inserted, leaving one ChatListBannerData. If no row is stored,
                                // nothing is written.
                                data.banner = banners

                                // Replace the stored banner data with the updated copy
                                realm.delete(ChatListBannerData::class.java)
                                realm.insertOrUpdate(data)
                            }
                        }
                }
        }.subscribeOn(Schedulers.io())
}
