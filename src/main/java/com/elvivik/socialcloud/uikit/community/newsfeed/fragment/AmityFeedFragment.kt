/*
 * Base for feed screens: a subclass supplies the paging stream through getFeed, and onViewCreated
 * hands each PagingData it emits to a list adapter owned by the fragment. A load-state listener,
 * added with the view and removed in onDestroyView, toggles the progress bar and the empty view
 * from the adapter's refresh state and item count.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentFeedBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostListAdapter
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A feed of posts, newest first, that the subclass names through [getFeed]: a progress indicator
 * while the first page loads, the empty view when there is no post.
 */
abstract class AmityFeedFragment : RxFragment() {

    private lateinit var binding: AmityFragmentFeedBinding
    /**
     * Created with the fragment, so it outlives each view; the listener below must be detached
     * together with the view.
     */
    private val adapter = AmityPostListAdapter()
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        val loading = loadStates.refresh is LoadState.Loading
        binding.progressBar.isVisible = loading
        binding.emptyViewContainer.isVisible = !loading && adapter.itemCount == 0
    }

    abstract fun getFeed(): Flowable<PagingData<AmityPost>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewFeed.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFeed.adapter = adapter
        adapter.addLoadStateListener(loadStateListener)
        getFeed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { adapter.submitData(lifecycle, it) }
            .untilLifecycleEnd(this)
            .subscribe({}, {})
    }

    override fun onDestroyView() {
        // Without this, the adapter would keep a listener that writes to the destroyed view's
        // binding, and each new view would add one more listener.
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }
}
