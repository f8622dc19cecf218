/*
 * Shows the chat list's banners as a horizontal carousel that snaps one page at a time. Only
 * banners whose shouldBeVisible() passes are shown, and the container is hidden when
 * shouldBeAdded() is false. render() builds the layout manager, adapter and snap helper once, then
 * sets the filtered list on the bound model. After a short delay it attaches a looping scroll
 * listener that restarts a six-second auto-advance timer on every scroll. Dismissing a banner
 * rewrites the stored ChatListBannerData in a Realm transaction without that banner.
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

class ChatListBannerRendererV2 : BaseRenderer<ChatListBannerData>() {
    lateinit var binding: ViewBannerListBinding
    var model: ChatListBannerListModel = ChatListBannerListModel()
    var adapter: ChatListBannerAdapterV2? = null
    var disposable: Disposable? = null
    var layoutManager: LinearLayoutManager? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        // binding is lateinit, so inflate must run before render reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_banner_list, parent, false)
        binding.model = model
        return binding.root
    }

    /**
     * The null checks let repeated render calls reuse one layout manager and adapter; only the
     * content-dependent steps run every time.
     */
    override fun render() {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
            layoutManager!!.orientation = RecyclerView.HORIZONTAL
            binding.listBanners.layoutManager = layoutManager
        }

        if (adapter == null) {
            val listener = object : ChatListBannerAdapterV2.OnItemListener {
                override fun onDismiss(item: ChatListBanner) {
                    // The rewrite runs on the io scheduler and completes on the main thread, and
                    // the subscription is tied to the banner list view's lifecycle.
                    removeBannerFromStorage(item)
                        .observeOn(AndroidSchedulers.mainThread())
                        .untilLifecycleEnd(binding.listBanners, this.javaClass.simpleName)
                        .subscribe(BaseCompletableObserver())
                }
            }
            adapter = ChatListBannerAdapterV2(listener)
            binding.listBanners.adapter = adapter
            // The decoration is added only when the adapter is created, so repeated renders do not
            // stack decorations.
            binding.listBanners.addItemDecoration(BannerItemDecoration(binding.listBanners.context))
        }

        // PagerSnapHelper installs itself as the fling listener and throws if one is already set,
        // so it is attached only when none exists.
        if (binding.listBanners.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding.listBanners)
        }
        // Removes the looping listener from an earlier render before scrollToFirstPosition adds a
        // new one.
        binding.listBanners.clearOnScrollListeners()

        if (content.shouldBeAdded()) {
            binding.listBannersContainer.visibility = View.VISIBLE
            // The !! throws if banner is null while shouldBeAdded() is true.
            val banner = content.banner!!.toMutableList()
            val listBanner = filterDisplayingData(banner)
            model.bannerList.set(listBanner)
            scrollToFirstPosition()
        } else {
            binding.listBannersContainer.visibility = View.GONE
        }
    }

    private fun scrollToFirstPosition() {
        // The listener takes adapter.itemCount when the timer fires, not when render started.
        Completable.timer(50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.listBanners.addOnScrollListener(
                    OnScrollListener(adapter!!.itemCount, layoutManager!!)
                )
                // This scroll fires onScrolled, which starts the first auto-advance timer.
                binding.listBanners.smoothScrollToPosition(1)
            }, ErrorConsumer())
    }

    private fun filterDisplayingData(data: List<ChatListBanner>): List<ChatListBanner> {
        val list = mutableListOf<ChatListBanner>()
        data.forEach { banner ->
            if (banner.shouldBeVisible()) {
                list.add(banner)
            }
        }
        return list
    }

    private fun removeBannerFromStorage(item: ChatListBanner): Completable {
        // Copies the current banners into a new RealmList and removes the first one whose _id
        // matches. It then deletes every stored ChatListBannerData and inserts a detached copy
        // that holds the new list. If no _id matches, the data is still rewritten with the same
        // banners.
        return EkoRealmTransaction
            .executeAsCompletable { realm ->
                val duplicate = content.banner?.toMutableList() ?: return@executeAsCompletable
                val listBannerNew = RealmList<ChatListBanner>().apply {
                    addAll(duplicate)
                }
                for (index in listBannerNew.indices) {
                    val banner = listBannerNew[index]
                    if (banner?._id == item._id) {
                        listBannerNew.remove(banner)
                        break
                    }
                }

                // If nothing is stored, the transaction returns without making changes.
                val dataFromRealm = realm.where(ChatListBannerData::class.java).findFirst() ?: return@executeAsCompletable
                val copiedData = realm.copyFromRealm(dataFromRealm) ?: return@executeAsCompletable
                copiedData.banner?.clear()
                copiedData.banner = listBannerNew
                realm.delete(ChatListBannerData::class.java)
                realm.insertOrUpdate(copiedData)
            }.subscribeOn(Schedulers.io())
    }

    inner class OnScrollListener(
        val itemCount: Int,
        val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        var disposable: Disposable? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With fewer than two items, there is no looping and no auto-advance.
            if (itemCount <= 1) return

            autoScrollToNextItem(recyclerView)

            // Jump from either end to the matching inner item so the carousel loops
            when (layoutManager.findLastCompletelyVisibleItemPosition()) {
                0 -> {
                    // For example, with itemCount 5, reaching position 0 jumps to 3 and reaching
                    // position 4 jumps to 1.
                    recyclerView.scrollToPosition(itemCount - 2)
                }
                itemCount - 1 -> {
                    recyclerView.scrollToPosition(1)
                }
            }
        }

        private fun autoScrollToNextItem(recyclerView: RecyclerView) {
            // Every scroll event cancels the pending timer, so auto-advance fires only six seconds
            // after scrolling stops.
            disposable?.dispose()
            disposable = Completable.timer(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val currentCompletelyVisibility = layoutManager.findLastCompletelyVisibleItemPosition()
                    val nextPos = currentCompletelyVisibility + 1
                    // This uses the adapter's current count rather than the captured itemCount,
                    // and it never wraps past the end. If no item is fully visible, the position
                    // is -1 and nextPos becomes 0.
                    if (nextPos < adapter!!.itemCount) {
                        recyclerView.smoothScrollToPosition(nextPos)
                    }
                }, ErrorConsumer())
        }
    }
}
