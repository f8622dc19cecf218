/*
 * Shows a channel's messages in a paged list anchored to the bottom. A date header goes before the
 * first message and wherever two neighbouring messages fall on different days. The channel id
 * comes from fragment arguments written by Builder, and without it no list is set up. A second
 * stream watches the channel's latest message and, when the signed-in user sent it, scrolls to the
 * end once the adapter reports the insertion. Both streams are bound to the DESTROY event, and
 * deleting a message first shows a confirmation dialog before the view model's delete call runs.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.paging.ExperimentalPagingApi
import androidx.paging.map
import androidx.paging.rxjava2.insertSeparatorsAsync
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentMessageBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageAdapter
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageDiffUtil
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"

/**
 * Instances come from Builder, so the channel id is always in the arguments; the public
 * constructor is kept for the framework.
 */
class MessageFragment constructor() : AmityFragment<FragmentMessageBinding>() {

    override fun generateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, container, false)
    }

    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            val channelId = it.getString(CHANNEL_ID_KEY)
            if (channelId != null) {
                val viewModel = MessageViewModel(channelId)
                val layoutManager = LinearLayoutManager(requireContext())
                // stackFromEnd fills the list from the bottom, so a short conversation sits at the
                // bottom of the list.
                layoutManager.stackFromEnd = true
                viewBinding.fragmentMessageRecyclerView.layoutManager = layoutManager
                // The adapter's callback hands over a message id, which goes to the confirmation
                // dialog in deleteMessage.
                val adapter = MessageAdapter(MessageDiffUtil()) { messageId ->
                    deleteMessage(viewModel, messageId)
                }
                // Runs on every paging load state change, so the empty view tracks the current
                // item count, including after a refresh that empties the list.
                adapter.addLoadStateListener {
                    viewBinding.fragmentMessageEmptyView.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
                viewBinding.fragmentMessageRecyclerView.adapter = adapter
                // Each PagingData of messages is wrapped into Item entries and then given Header
                // entries, all before switching to the main thread.
                viewModel.getMessages()
                    .map { pagingData ->
                        val messageItemPagingData = pagingData.map { message ->
                            MessageItem.Item(message)
                        }
                        // insertSeparatorsAsync passes each adjacent pair, plus null on either end
                        // of the list. Returning a Header inserts it between the pair, and an
                        // empty Maybe inserts nothing.
                        messageItemPagingData.insertSeparatorsAsync<MessageItem.Item, MessageItem> { before: MessageItem.Item?, after: MessageItem.Item? ->
                            when {
                                // dayOfYear alone would treat the same day number in two years as
                                // one day, hence the year check. Day 365 followed by day 1 of the
                                // next year, or day 40 followed by day 41 in one year, both give a
                                // header stamped with the after message's time.
                                before != null && after != null &&
                                        (before.message.getCreatedAt().dayOfYear != after.message.getCreatedAt().dayOfYear ||
                                                before.message.getCreatedAt().year != after.message.getCreatedAt().year) -> {
                                    Maybe.just(MessageItem.Header(after.message.getCreatedAt()))
                                }
                                // The start of the list gets a header for its first message, while
                                // the end, where after is null, gets none.
                                before == null && after != null -> {
                                    Maybe.just(MessageItem.Header(after.message.getCreatedAt()))
                                }
                                else -> Maybe.empty<MessageItem>()
                            }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { pagingData ->
                        val adapter =
                            viewBinding.fragmentMessageRecyclerView.adapter as MessageAdapter
                        // submitData with the lifecycle leaves the diffing to the adapter and
                        // replaces any earlier PagingData.
                        adapter.submitData(lifecycle, pagingData)
                    }
                    .bindUntilEvent(this, FragmentEvent.DESTROY)
                    .doOnSubscribe { subscription -> manageFlowableSubscriptions(subscription, null) }
                    .doOnCancel { removeFlowableSubscription(null) }
                    .doOnTerminate { removeFlowableSubscription(null) }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                // Holds the observer built in the most recent switchMap round, and the doOn
                // callbacks below read it when registering and unregistering.
                var dataObserver: RecyclerView.AdapterDataObserver? = null
                // distinct on the channel segment lets each segment through once. The filter keeps
                // only messages sent by the signed-in user, so other people's messages never move
                // the list.
                viewModel.getLatestMessage(channelId)
                    .distinct { message -> message.getChannelSegment() }
                    .filter { message -> message.getUserId() == AmityCoreClient.getUserId() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap {
                        // emits the last position once the new message has been inserted, gives up after 1 second
                        val subject = PublishSubject.create<Int>()
                        dataObserver = object : RecyclerView.AdapterDataObserver() {
                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                // adapter.itemCount - 1 is the last position, so with 20 items
                                // after the insertion it emits 19.
                                subject.onNext(adapter.itemCount - 1)
                            }
                        }
                        // If no insertion arrives within one second, the stream completes empty
                        // and unregisters the observer. switchMap cancels a pending wait when the
                        // next message arrives, which also unregisters it.
                        subject.toFlowable(BackpressureStrategy.BUFFER)
                            .timeout(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread(), Flowable.empty())
                            .doOnSubscribe {
                                // The observer is attached only on subscription, so insertions
                                // before this point are not counted.
                                dataObserver?.also { observer ->
                                    adapter.registerAdapterDataObserver(observer)
                                }
                            }
                            .doOnComplete {
                                dataObserver?.also { observer ->
                                    adapter.unregisterAdapterDataObserver(observer)
                                }
                            }
                            .doOnCancel {
                                dataObserver?.also { observer ->
                                    adapter.unregisterAdapterDataObserver(observer)
                                }
                            }
                    }
                    .doOnNext { position ->
                        viewBinding.fragmentMessageRecyclerView.scrollToPosition(position)
                    }
                    .bindUntilEvent(this, FragmentEvent.DESTROY)
                    .doOnSubscribe { subscription -> manageFlowableSubscriptions(subscription, null) }
                    .doOnCancel { removeFlowableSubscription(null) }
                    .doOnTerminate { removeFlowableSubscription(null) }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed, and cancel only dismisses the
     * dialog.
     */
    private fun deleteMessage(viewModel: MessageViewModel, messageId: String) {

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.chatkit_dialog_delete_message_title)
            .setMessage(R.string.chatkit_dialog_delete_message_message)
            .setPositiveButton(R.string.chatkit_dialog_delete_message_positive_button) { _, _ ->
                viewModel.deleteMessage(messageId)
                    .bindUntilEvent(this, FragmentEvent.DESTROY)
                    .doOnSubscribe { disposable -> manageCompletableDisposables(disposable, null) }
                    .doOnDispose { removeCompletableDisposable(null) }
                    .doOnTerminate { removeCompletableDisposable(null) }
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Stores the channel id in the arguments Bundle, which the framework keeps across fragment
     * recreation, so onViewCreated can read it back.
     */
    class Builder(private val channelId: String) {

        fun build(): MessageFragment {
            return MessageFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_ID_KEY, channelId)
                }
            }
        }
    }

    companion object {

        private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"

        fun builder(channelId: String): Builder {
            return Builder(channelId)
        }
    }
}
