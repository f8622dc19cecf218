/*
 * Shows a paged list of channels and lets the user leave a channel or create a new one. The view
 * model's channel stream is mapped into items with a separator after each channel, then handed to
 * the adapter on the main thread. A load-state listener on the adapter toggles the empty view. The
 * new-channel menu item starts an activity for a result, and a successful result carrying a
 * channel id opens that channel's message screen.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentChannelBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.channel.adapter.ChannelAdapter
import co.elvivik.publicchat.uikit.presentation.channel.adapter.ChannelDiffUtil
import co.elvivik.publicchat.uikit.presentation.channel.adapter.ChannelItem
import co.elvivik.publicchat.uikit.presentation.channel.intent.NewChannelIntent
import co.elvivik.publicchat.uikit.presentation.message.intent.MessageIntent
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Instances are normally created through builder(); the public constructor is kept for the framework.
 */
class ChannelFragment constructor() : AmityFragment<FragmentChannelBinding>() {

    companion object {

        fun builder() = Builder()
    }

    override fun hasMenu(): Boolean = true

    override fun generateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentChannelBinding {
        // Passing false leaves attaching the root view to the fragment framework; passing true
        // would attach it twice.
        return FragmentChannelBinding.inflate(inflater, container, false)
    }

    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, so nothing is kept across view
        // recreation.
        val viewModel = ChannelViewModel()
        // The adapter calls this lambda with a channel id. The leave call runs only after the
        // positive button is pressed, is subscribed on the io scheduler, is bound to the fragment
        // lifecycle, and its result is ignored.
        val adapter = ChannelAdapter(ChannelDiffUtil()) { channelId: String ->
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.chatkit_dialog_leave_channel_title)
                    .setMessage(R.string.chatkit_dialog_leave_channel_message)
                    .setPositiveButton(R.string.chatkit_dialog_leave_channel_positive_button) { _, _ ->
                        viewModel.leaveChannel(channelId)
                                .untilLifecycleEnd(this)
                                .allowInComplete()
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }

        adapter.apply {
            addLoadStateListener {
                // This runs on every load-state change. Every channel gets its own separator, so
                // the count is zero only when there are no channels at all.
                viewBinding.fragmentChannelEmptyView.isVisible = itemCount == 0
            }
        }

        viewBinding.fragmentChannelRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // For channels A and B the list becomes A, Sep(A), B, Sep(B). No separator comes first
        // because `before` is null at the start. With SOURCE_COMPLETE, the last separator is added
        // only once the source reports that it has no more items.
        val pagingDataFlowable: Flowable<PagingData<ChannelItem>> = viewModel.getChannels()
                .map { pagingData ->
                    pagingData
                            .map { channel ->
                                ChannelItem.Item(channel)
                            }.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before: ChannelItem.Item?, _: ChannelItem.Item? ->
                                // A separator follows each channel item
                                before?.run {
                                    ChannelItem.Separator(before.channel.channelId)
                                }
                            }
                }
        // observeOn moves each page to the main thread before submitData. subscribeOn pushes the
        // upstream work onto io, wherever it sits in the chain.
        pagingDataFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { adapter.submitData(lifecycle, it) }
                .untilLifecycleEnd(this)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_channel, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_channel_new_channel_item -> {
                // The request code 904 must match the check in onActivityResult, or the new
                // channel is never opened.
                startActivityForResult(NewChannelIntent.builder(requireContext()).build(), 904)
            }
        }
        // True is returned for every item, so menu selections are always consumed here and the
        // super method is never called.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result, missing data or a missing channel extra all lead to nothing being
        // done.
        if (requestCode == 904 && resultCode == Activity.RESULT_OK) {
            data?.run {
                getStringExtra("CHANNEL_ID_KEY")?.let {
                    startActivity(MessageIntent.builder(requireContext(), it).build())
                }
            }
        }
    }

    /**
     * Build takes no options and returns a plain instance.
     */
    class Builder {
        fun build(): ChannelFragment = ChannelFragment()
    }
}
